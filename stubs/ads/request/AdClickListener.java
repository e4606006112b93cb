// Stand-in for the Google Mobile Ads SDK's ad click listener.
package ads.request;

public interface AdClickListener {
}
