// Stand-in for the Google Mobile Ads SDK's ad metadata listener.
package ads.request;

public interface AdMetadataListener {
}
