// Stand-in for the Google Mobile Ads SDK's AdRequest (its request data).
package requests;

import ads.request.AdRequestData;

public final class RequestInfo {
    public final AdRequestData data = new AdRequestData();
}
