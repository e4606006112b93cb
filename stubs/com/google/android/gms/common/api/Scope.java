// Stand-in for Play services basement's Scope.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

/**
 * Equality here is identity; the real Scope compares scopeUri.
 */
public final class Scope extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(9);

    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.g(parcel, 2, scopeUri);
        SafeParcelWriter.m(parcel, start);
    }
}
