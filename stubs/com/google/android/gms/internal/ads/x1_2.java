// Stand-in for the Google Mobile Ads SDK's network state monitor; the kind names which one it is.
package com.google.android.gms.internal.ads;

public final class x1_2 {
    public final int kind;

    public x1_2(int kind) {
        this.kind = kind;
    }
}
