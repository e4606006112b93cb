// Stand-in for Firebase measurement's user attribute parcel.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventSource implements Parcelable {
    public static final Parcelable.Creator<EventSource> CREATOR = new w_2(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
