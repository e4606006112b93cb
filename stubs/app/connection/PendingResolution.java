// Stand-in for Play services basement's ConnectionResult (version, status code, resolution, message).
package app.connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class PendingResolution extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(6);

    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public PendingResolution(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.f(parcel, 3, resolution, flags);
        SafeParcelWriter.g(parcel, 4, message);
        SafeParcelWriter.m(parcel, start);
    }
}
