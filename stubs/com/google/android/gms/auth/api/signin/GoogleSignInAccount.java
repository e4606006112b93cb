// Stand-in for Play services auth's GoogleSignInAccount (fields 1 to 12).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;
import java.util.List;

public final class GoogleSignInAccount extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(2);

    public final int version;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl,
                               String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier,
                               List grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.g(parcel, 2, id);
        SafeParcelWriter.g(parcel, 3, idToken);
        SafeParcelWriter.g(parcel, 4, email);
        SafeParcelWriter.g(parcel, 5, displayName);
        SafeParcelWriter.f(parcel, 6, photoUrl, flags);
        SafeParcelWriter.g(parcel, 7, serverAuthCode);
        SafeParcelWriter.writeLong(parcel, 8, expirationTimeSecs);
        SafeParcelWriter.g(parcel, 9, obfuscatedIdentifier);
        SafeParcelWriter.writeTypedList(parcel, 10, grantedScopes, flags);
        SafeParcelWriter.g(parcel, 11, givenName);
        SafeParcelWriter.g(parcel, 12, familyName);
        SafeParcelWriter.m(parcel, start);
    }
}
