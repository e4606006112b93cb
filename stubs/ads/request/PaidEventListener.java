// Stand-in for the Google Mobile Ads SDK's paid event listener.
package ads.request;

public interface PaidEventListener {
}
