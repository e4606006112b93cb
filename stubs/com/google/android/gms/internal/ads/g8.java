// Stand-in for the Google Mobile Ads SDK's static app settings flags.
package com.google.android.gms.internal.ads;

public final class g8 {
    public static final E7 g = new E7("gads:g8.g", false);

    private g8() {
    }
}
