// Stand-in for the Google Mobile Ads SDK's app event listener.
package ads.request;

public interface AppEventListener {
}
