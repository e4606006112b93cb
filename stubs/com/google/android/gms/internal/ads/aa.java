// Stand-in for the Google Mobile Ads SDK's component holder; the kind names which one it is.
package com.google.android.gms.internal.ads;

public final class aa {
    public final int kind;

    public aa(int kind) {
        this.kind = kind;
    }
}
