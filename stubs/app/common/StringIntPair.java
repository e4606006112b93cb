// Stand-in for a Play services safe-parcelable holding a string and an int (fields 1 and 2).
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class StringIntPair extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(1);

    public final String text;
    public final int number;

    public StringIntPair(String text, int number) {
        this.text = text;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.g(parcel, 1, text);
        SafeParcelWriter.writeInt(parcel, 2, number);
        SafeParcelWriter.m(parcel, start);
    }
}
