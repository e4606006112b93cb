// Stand-in for the Google Mobile Ads SDK's content info parcel of an ad request.
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentInfoParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
