// Stand-in for a Play services logging safe-parcelable: a flag (field 1) and two times (fields 2 and 3).
package app.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class FlagWithTimes extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(3);

    public final boolean flag;
    public final long third;
    public final long second;

    public FlagWithTimes(boolean flag, long third, long second) {
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.writeLong(parcel, 2, second);
        SafeParcelWriter.writeLong(parcel, 3, third);
        SafeParcelWriter.m(parcel, start);
    }
}
