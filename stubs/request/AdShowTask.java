// Stand-in for the Google Mobile Ads glue's task that waits for a rewarded ad to be ready.
package request;

public interface AdShowTask {
    void onAdReady();
}
