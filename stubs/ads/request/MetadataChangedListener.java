// Stand-in for the Google Mobile Ads SDK's metadata changed listener.
package ads.request;

public interface MetadataChangedListener {
}
