// Stand-in for the Google Mobile Ads SDK's ad load callback (IAdLoadCallback).
package ads.request;

public interface AdLoadCallback {
}
