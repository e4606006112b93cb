// Stand-in for Play services' AbstractSafeParcelable (a parcelable written field by field with headers).
package parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
