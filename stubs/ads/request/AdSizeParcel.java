// Stand-in for the Google Mobile Ads SDK's ad size parcel.
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
