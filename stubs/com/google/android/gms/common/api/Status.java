// Stand-in for Play services basement's Status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.connection.PendingResolution;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class Status extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final int code;
    public final String message;
    public final PendingIntent pendingIntent;
    public final PendingResolution connectionResult;

    public Status(int code, String message, PendingIntent pendingIntent, PendingResolution connectionResult) {
        this.code = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.g(parcel, 2, message);
        SafeParcelWriter.f(parcel, 3, pendingIntent, flags);
        SafeParcelWriter.f(parcel, 4, connectionResult, flags);
        SafeParcelWriter.m(parcel, start);
    }
}
