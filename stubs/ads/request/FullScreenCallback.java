// Stand-in for the Google Mobile Ads SDK's full screen content callback (IFullScreenContentCallback).
package ads.request;

public interface FullScreenCallback {
}
