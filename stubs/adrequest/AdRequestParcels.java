// Stand-in for the Google Mobile Ads SDK's request parcel factory.
package adrequest;

import android.content.Context;

import ads.request.AdRequestBuilder;
import ads.request.AdRequestParcel;

public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static AdRequestParcel build(Context context, AdRequestData request) {
        return AdRequestBuilder.buildRequest(context, request);
    }
}
