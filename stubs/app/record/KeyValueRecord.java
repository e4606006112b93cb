// Stand-in for a library view's SavedState (like Lottie's: animation name, progress, playing, image folder, repeat
// mode and count), read by TypedParcelCreator kind 24.
package app.record;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.TypedParcelCreator;

public final class KeyValueRecord extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(24);

    public String key;
    public float floatValue;
    public boolean flag;
    public String text;
    public int intValue;
    public int intValue2;

    public KeyValueRecord(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(key);
        dest.writeFloat(floatValue);
        dest.writeInt(flag ? 1 : 0);
        dest.writeString(text);
        dest.writeInt(intValue);
        dest.writeInt(intValue2);
    }
}
