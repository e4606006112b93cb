// Stand-in for the Google Mobile Ads SDK's future helper (i0: an immediate future of a value).
package com.google.android.gms.internal.ads;

public final class Gt {
    private Gt() {
    }

    public static Zw i0(Sk value) {
        return new Zw(value);
    }
}
