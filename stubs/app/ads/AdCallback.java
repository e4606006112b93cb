// Stand-in for the Google Mobile Ads SDK's AppOpenAdLoadCallback.
package app.ads;

import adcontent.AdError;

public abstract class AdCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(AdError error) {
    }
}
