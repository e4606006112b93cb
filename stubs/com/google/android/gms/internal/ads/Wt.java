// Stand-in for the Google Mobile Ads SDK's app state monitor; the kind names which one it is.
package com.google.android.gms.internal.ads;

public final class Wt {
    public final int kind;

    public Wt(int kind) {
        this.kind = kind;
    }
}
