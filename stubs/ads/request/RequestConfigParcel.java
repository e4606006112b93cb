// Stand-in for the Google Mobile Ads SDK's request configuration parcel.
package ads.request;

public final class RequestConfigParcel {
}
