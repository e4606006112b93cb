// Stand-in for the Google Mobile Ads SDK's settings manager interface (IMobileAdsSettingManager), as the lite stub implements it.
package ads.request;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.Z9;

import java.util.List;

import dynamic.RemoteObject;

public abstract class SettingsManagerBase {
    public abstract float getAppVolume();
    public abstract void setPluginName(String str);
    public abstract void setAppMuted(boolean muted);
    public abstract void openDebugMenu(RemoteObject wrapper, String str);
    public abstract void setDebugEnabled(boolean enabled);
    public abstract void showInspector(RemoteObject wrapper, String str);
    public abstract void setInspectorListener(InspectorListener listener);
    public abstract void setApplicationId(String str);
    public abstract void setRequestConfiguration(RequestConfigParcel requestConfig);
    public abstract void disableAdapterInitialization();
    public abstract void initialize();
    public abstract void setAppVolume(float f);
    public abstract void setCustomData(String str);
    public abstract void setInitializationListener(Z9 listener);
    public abstract boolean isAppMuted();
    public abstract String getVersionString();
    public abstract void setAdapterCreator(Qa qa);
    public abstract List getAdapterStatuses();
}
