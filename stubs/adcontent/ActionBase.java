// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (events of a shown full screen ad).
package adcontent;

public abstract class ActionBase {
    public void onAdDismissed() {
    }

    public void onAdShowed() {
    }

    public void onAdFailedToShow() {
    }
}
