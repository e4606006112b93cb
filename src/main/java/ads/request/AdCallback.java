package ads.request;

import android.os.IInterface;

/**
 * Binder callback interface reporting the lifecycle of a single ad request.
 */
public interface AdCallback extends IInterface {
    /**
     * Fired when an ad is loaded
     */
    public void onAdLoaded();

    /**
     * Fired with the result of an ad request.
     */
    public void onAdRequestResult(AdRequestError error);

    /**
     * Fired when an ad gets clicked
     */
    public void onAdClicked();

    /**
     * Fired when we should react to an impression
     */
    public void onAdImpression();

    /**
     * Fired when ad is dismissed.
     */
    public void onAdDismissed();
}
