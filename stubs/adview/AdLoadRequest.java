// Stand-in for the Google Mobile Ads SDK's AdRequest (its request data).
package adview;

import adrequest.AdRequestData;

public final class AdLoadRequest {
    public final AdRequestData data = new AdRequestData();
}
