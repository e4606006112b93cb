// Stand-in for Play services basement's GetServiceRequest (field names as the app reads them; written by
// TypedParcelCreator.writeServiceRequest).
package app.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.VersionedFeature;
import app.parcel.TypedParcelCreator;

import com.google.android.gms.common.api.Scope;

public final class GetServiceRequest extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(19);
    public static final Scope[] F = new Scope[0];
    public static final VersionedFeature[] G = new VersionedFeature[0];

    public final int r;
    public final int s;
    public final int t;
    public final String u;
    public final IBinder v;
    public final Scope[] w;
    public final Bundle x;
    public final Account y;
    public final VersionedFeature[] z;
    public final VersionedFeature[] A;
    public final boolean B;
    public final int C;
    public final boolean D;
    public final String E;

    public GetServiceRequest(int r, int s, int t, String u, IBinder v, Scope[] w, Bundle x, Account y,
                             VersionedFeature[] z, VersionedFeature[] a, boolean b, int c, boolean d, String e) {
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TypedParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
