/*
 * Implements SettingsManagerBase with no working settings: setters do nothing, and getters return
 * fixed defaults (volume 1.0, not muted, empty version string, empty adapter list). initialize
 * logs that the settings manager was not created and posts DispatchRunnable kind 1 to
 * MainThread.handler. When that task runs, it gives the listener stored by
 * setInitializationListener an empty list.
 */
package ads.request;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Z9;

import java.util.Collections;
import java.util.List;

import adutil.Logger;
import adutil.MainThread;
import dynamic.RemoteObject;

public final class MobileAdsSettingsStub extends SettingsManagerBase {
    /**
     * Stays null until setInitializationListener is called; kind 1 reads it when it runs, so a
     * listener set after initialize but before the post executes is still called.
     */
    public Z9 settings;

    /**
     * Always returns full volume, whatever setAppVolume was given.
     */
    @Override
    public final float getAppVolume() {
        return 1.0f;
    }

    @Override
    public final void setPluginName(String pluginName) {
    }

    @Override
    public final void setAppMuted(boolean muted) {
    }

    @Override
    public final void openDebugMenu(RemoteObject wrapper, String adUnitId) {
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
    }

    @Override
    public final void showInspector(RemoteObject wrapper, String str) {
    }

    @Override
    public final void setInspectorListener(InspectorListener listener) {
    }

    @Override
    public final void setApplicationId(String applicationId) {
    }

    @Override
    public final void setRequestConfiguration(RequestConfigParcel requestConfig) {
    }

    @Override
    public final void disableAdapterInitialization() {
    }

    @Override
    public final void initialize() {
        Logger.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        MainThread.handler.post(new DispatchRunnable(this, 1));
    }

    @Override
    public final void setAppVolume(float volume) {
    }

    @Override
    public final void setCustomData(String customData) {
    }

    @Override
    public final void setInitializationListener(Z9 listener) {
        this.settings = listener;
    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void setAdapterCreator(Qa adapterCreator) {
    }

    @Override
    public final List getAdapterStatuses() {
        return Collections.emptyList();
    }
}
