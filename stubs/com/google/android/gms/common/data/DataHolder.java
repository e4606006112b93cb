// Stand-in for Play services basement's DataHolder: rows held in CursorWindows (field names as the app reads them:
// s columns, t column index by name, u windows, x first row of each window).
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class DataHolder extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(11);

    public final int version;
    public final String[] s;
    public Bundle t;
    public final CursorWindow[] u;
    public final int statusCode;
    public final Bundle metadata;
    public int[] x;

    /**
     * Leaves t and x null; the real constructor fills both from the windows.
     */
    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.s = columns;
        this.u = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeArray(parcel, 1, s);
        SafeParcelWriter.j(parcel, 2, u, flags);
        SafeParcelWriter.writeInt(parcel, 3, statusCode);
        SafeParcelWriter.a(parcel, 4, metadata);
        SafeParcelWriter.writeInt(parcel, 1000, version);
        SafeParcelWriter.m(parcel, start);
    }
}
