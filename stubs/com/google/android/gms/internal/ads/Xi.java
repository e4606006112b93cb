// Stand-in for the Google Mobile Ads SDK's key store; the kind names which one it is.
package com.google.android.gms.internal.ads;

public final class Xi {
    public final int kind;

    public Xi(int kind) {
        this.kind = kind;
    }
}
