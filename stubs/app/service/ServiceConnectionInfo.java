// Stand-in for Play services basement's ConnectionInfo (extras, features, count, telemetry configuration).
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.VersionedFeature;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class ServiceConnectionInfo extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(17);

    public Bundle extras;
    public VersionedFeature[] features;
    public int code;
    public ConnectionPolicy policy;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.a(parcel, 1, extras);
        SafeParcelWriter.j(parcel, 2, features, flags);
        SafeParcelWriter.writeInt(parcel, 3, code);
        SafeParcelWriter.f(parcel, 4, policy, flags);
        SafeParcelWriter.m(parcel, start);
    }
}
