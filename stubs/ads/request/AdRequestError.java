// Stand-in for the Google Mobile Ads SDK's ad error parcel as a callback receives it.
package ads.request;

public final class AdRequestError {
}
