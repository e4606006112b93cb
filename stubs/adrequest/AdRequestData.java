// Stand-in for the Google Mobile Ads SDK's ad request data as the ad loader takes it.
package adrequest;

public class AdRequestData extends ads.request.AdRequestData {
}
