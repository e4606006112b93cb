// Stand-in for Play services basement's ResolveAccountResponse.
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.connection.PendingResolution;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class ExtendedResponse extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(15);

    public final int version;
    public final IBinder accountAccessor;
    public final PendingResolution connectionResult;
    public final boolean saveDefaultAccount;
    public final boolean fromCrossClientAuth;

    public ExtendedResponse(int version, IBinder accountAccessor, PendingResolution connectionResult,
                            boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.d(parcel, 2, accountAccessor);
        SafeParcelWriter.f(parcel, 3, connectionResult, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, fromCrossClientAuth);
        SafeParcelWriter.m(parcel, start);
    }
}
