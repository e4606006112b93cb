// Stand-in for the Google Mobile Ads SDK's static content fetch flags.
package com.google.android.gms.internal.ads;

public final class f8 {
    public static final E7 b = new E7("gads:f8.b", false);

    private f8() {
    }
}
