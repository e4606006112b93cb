// Stand-in for a Play services connection safe-parcelable (flag, name and two ints).
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class ServiceEndpoint extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(8);

    public final String name;
    public final int third;
    public final int fourth;
    public final boolean flag;

    public ServiceEndpoint(String name, int third, int fourth, boolean flag) {
        this.name = name;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeBoolean(parcel, 1, flag);
        SafeParcelWriter.g(parcel, 2, name);
        SafeParcelWriter.writeInt(parcel, 3, third);
        SafeParcelWriter.writeInt(parcel, 4, fourth);
        SafeParcelWriter.m(parcel, start);
    }
}
