// Stand-in for the Google Mobile Ads SDK's event tracker; the kind names which one it is.
package com.google.android.gms.internal.ads;

public final class q6_2 {
    public final int kind;

    public q6_2(int kind) {
        this.kind = kind;
    }
}
