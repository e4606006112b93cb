// Stand-in for Play services basement's AbstractSafeParcelable.
package N2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
