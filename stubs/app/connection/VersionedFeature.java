// Stand-in for Play services basement's Feature (name, old int version, long version).
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class VersionedFeature extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(7);

    public final String name;
    public final long version;
    public final int oldVersion;

    public VersionedFeature(String name, long version, int oldVersion) {
        this.name = name;
        this.version = version;
        this.oldVersion = oldVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.g(parcel, 1, name);
        SafeParcelWriter.writeInt(parcel, 2, oldVersion);
        SafeParcelWriter.writeLong(parcel, 3, version);
        SafeParcelWriter.m(parcel, start);
    }
}
