// Stand-in for Play services basement's ResolveAccountRequest.
package app.service;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.f(parcel, 2, account, flags);
        SafeParcelWriter.writeInt(parcel, 3, sessionId);
        SafeParcelWriter.f(parcel, 4, signInAccount, flags);
        SafeParcelWriter.m(parcel, start);
    }
}
