// Stand-in for a Play services safe-parcelable: a version and a list of DeviceInfo.
package app.service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class ClientListing extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(12);

    public final int version;
    public final ArrayList entries;

    public ClientListing(int version, ArrayList entries) {
        this.version = version;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeTypedList(parcel, 2, entries, flags);
        SafeParcelWriter.m(parcel, start);
    }
}
