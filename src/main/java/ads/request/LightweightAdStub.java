/*
 * Implements AdManagerBase for the case where ads cannot load. Only setAdListener stores anything.
 * loadAd logs an error, posts a DispatchRunnable of kind 0 to MainThread.handler and returns
 * false; when that task runs, it reports failure code 1 to the stored listener, so the caller
 * learns of the failure asynchronously. Every other getter returns null, false or an empty Bundle,
 * and every other setter or action does nothing.
 */
package ads.request;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.k6_2;

import adutil.Logger;
import adutil.MainThread;
import dynamic.RemoteObject;

public final class LightweightAdStub extends AdManagerBase {
    /**
     * Written only by setAdListener and read by DispatchRunnable kind 0; while it is null, the
     * failure report is skipped.
     */
    public AdLoadListener callback;

    @Override
    public final AdLoadListener getAdListener() {
        // Returns null even after setAdListener, because the listener is kept only in callback.
        return null;
    }

    @Override
    public final AdSizeParcel getAdSize() {
        return null;
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void recordManualImpression() {
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequestParcel) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task reads callback when it runs, not when it is posted, so a listener set right
        // after loadAd still receives the failure.
        MainThread.handler.post(new DispatchRunnable(this, 0));
        // The false return is the immediate answer; the failure itself reaches the listener later
        // through the posted task.
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onForeground() {
    }

    @Override
    public final void setFullScreenCallback(FullScreenCallback fullScreenCallback) {
    }

    @Override
    public final void setRewardListener(Gc listener) {
    }

    /**
     * Unlike loadAd, this path neither logs nor calls anything, so loadCallback is never invoked.
     */
    @Override
    public final void loadAdWithCallback(AdRequestParcel adRequestParcel, AdLoadCallback loadCallback) {
    }

    @Override
    public final void setViewWrapper(RemoteObject wrapper) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final boolean isFullScreenShowing() {
        return false;
    }

    @Override
    public final void setCorrelationProvider(Q7 provider) {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void setAdSize(AdSizeParcel adSize) {
    }

    @Override
    public final RemoteObject getViewWrapper() {
        return null;
    }

    @Override
    public final void setAdListener(AdLoadListener listener) {
        this.callback = listener;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final AdResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener listener) {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setAdClickListener(AdClickListener listener) {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    /**
     * Returns a new empty Bundle on each call instead of null.
     */
    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final void setAppEventListener(AppEventListener listener) {
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
    }

    @Override
    public final AppEventListener getAppEventListener() {
        return null;
    }

    @Override
    public final void setAdCallback(AdCallback adCallback) {
    }

    @Override
    public final void recordClick() {
    }

    @Override
    public final void refreshAd() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setPaidEventListener(PaidEventListener listener) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) {
    }

    @Override
    public final AdVideoController getVideoController() {
        return null;
    }

    @Override
    public final void setAdContentConfig(k6_2 config) {
    }
}
