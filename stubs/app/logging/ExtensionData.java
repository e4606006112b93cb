// Stand-in for Play services clearcut's LogEventParcelable (fields 2 to 9).
package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.attribution.AttributionEntry;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

import com.google.android.gms.internal.clearcut.C0_2;

public final class ExtensionData extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(4);

    public final C0_2 source;
    public final byte[] bytes;
    public final int[] ints;
    public final String[] strings;
    public final int[] ints2;
    public final byte[][] byteArrays;
    public final boolean flag;
    public final AttributionEntry[] entries;

    public ExtensionData(C0_2 source, byte[] bytes, int[] ints, String[] strings, int[] ints2, byte[][] byteArrays,
                         boolean flag, AttributionEntry[] entries) {
        this.source = source;
        this.bytes = bytes;
        this.ints = ints;
        this.strings = strings;
        this.ints2 = ints2;
        this.byteArrays = byteArrays;
        this.flag = flag;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.f(parcel, 2, source, flags);
        SafeParcelWriter.writeArray(parcel, 3, bytes);
        SafeParcelWriter.writeArray(parcel, 4, ints);
        SafeParcelWriter.writeArray(parcel, 5, strings);
        SafeParcelWriter.writeArray(parcel, 6, ints2);
        SafeParcelWriter.writeArray(parcel, 7, byteArrays);
        SafeParcelWriter.writeBoolean(parcel, 8, flag);
        SafeParcelWriter.j(parcel, 9, entries, flags);
        SafeParcelWriter.m(parcel, start);
    }
}
