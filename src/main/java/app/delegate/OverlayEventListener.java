/*
 * Ad lifecycle callbacks; only the error event carries data, an int code.
 */
package app.delegate;

public interface OverlayEventListener {
    void onAdLoaded();
    void onAdShown();
    void onAdError(int errorCode);
    void onAdClicked();
    void onAdClosed();
    void onAdCompleted();
}
