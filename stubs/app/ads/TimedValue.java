// Stand-in for Firebase measurement's event parcel.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedValue implements Parcelable {
    public static final Parcelable.Creator<TimedValue> CREATOR = new w_2(1);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
