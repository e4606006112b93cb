// Stand-in for the Google Mobile Ads SDK's ad manager interface (IAdManager), as the lite ad manager implements it.
package ads.request;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Gc;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.k6_2;

import dynamic.RemoteObject;

public abstract class AdManagerBase {
    public abstract AdLoadListener getAdListener();
    public abstract AdSizeParcel getAdSize();
    public abstract void onBackground();
    public abstract void pause();
    public abstract void recordManualImpression();
    public abstract boolean loadAd(AdRequestParcel adRequestParcel) throws android.os.RemoteException;
    public abstract boolean isReady();
    public abstract void onForeground();
    public abstract void setFullScreenCallback(FullScreenCallback fullScreenCallback);
    public abstract void setRewardListener(Gc listener);
    public abstract void loadAdWithCallback(AdRequestParcel adRequestParcel, AdLoadCallback loadCallback);
    public abstract void setViewWrapper(RemoteObject wrapper);
    public abstract void destroy();
    public abstract void stopLoading();
    public abstract boolean isFullScreenShowing();
    public abstract void setCorrelationProvider(Q7 provider);
    public abstract void prepare();
    public abstract void setAdSize(AdSizeParcel adSize);
    public abstract RemoteObject getViewWrapper();
    public abstract void setAdListener(AdLoadListener listener);
    public abstract boolean isLoading();
    public abstract String getAdUnitId();
    public abstract AdResponseInfo getResponseInfo();
    public abstract void setAdMetadataListener(AdMetadataListener listener);
    public abstract void setImmersiveMode(boolean enabled);
    public abstract String getResponseId();
    public abstract void setAdClickListener(AdClickListener listener);
    public abstract void showInterstitial();
    public abstract String getMediationAdapterClassName();
    public abstract Bundle getAdMetadata();
    public abstract void setAppEventListener(AppEventListener listener);
    public abstract void setVideoOptions(VideoOptions videoOptions);
    public abstract AppEventListener getAppEventListener();
    public abstract void setAdCallback(AdCallback adCallback);
    public abstract void recordClick();
    public abstract void refreshAd();
    public abstract void resume();
    public abstract void setPaidEventListener(PaidEventListener listener);
    public abstract void setManualImpressionsEnabled(boolean enabled);
    public abstract AdVideoController getVideoController();
    public abstract void setAdContentConfig(k6_2 config);
}
