// Stand-in for a library view's SavedState that keeps one Integer (read by TypedParcelCreator kind 0).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class IntegerSavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(0);

    public Integer value;

    public IntegerSavedState(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(value);
    }
}
