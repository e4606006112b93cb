// Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback.
package adload;

import adcontent.AdError;

public abstract class AdCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}
