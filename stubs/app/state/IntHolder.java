// Stand-in for a library view's SavedState that keeps one int (read by TypedParcelCreator kind 20).
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypedParcelCreator;

public final class IntHolder extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(20);

    public int value;

    public IntHolder(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
