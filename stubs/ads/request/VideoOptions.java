// Stand-in for the Google Mobile Ads SDK's video options parcel.
package ads.request;

public final class VideoOptions {
}
