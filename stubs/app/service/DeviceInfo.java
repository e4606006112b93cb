// Stand-in for a Play services safe-parcelable entry (fields 1 to 9).
package app.service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class DeviceInfo extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(13);

    public final int first;
    public final int second;
    public final int third;
    public final long fourth;
    public final long fifth;
    public final String sixth;
    public final String seventh;
    public final int eighth;
    public final int ninth;

    public DeviceInfo(int first, int second, int third, long fourth, long fifth, String sixth, String seventh,
                      int eighth, int ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeLong(parcel, 4, fourth);
        SafeParcelWriter.writeLong(parcel, 5, fifth);
        SafeParcelWriter.g(parcel, 6, sixth);
        SafeParcelWriter.g(parcel, 7, seventh);
        SafeParcelWriter.writeInt(parcel, 8, eighth);
        SafeParcelWriter.writeInt(parcel, 9, ninth);
        SafeParcelWriter.m(parcel, start);
    }
}
