// Stand-in for the Google Mobile Ads SDK's overlay event (a: status code, b: URL).
package com.google.android.gms.internal.ads;

public final class ku {
    public final int a;
    public final String b;

    public ku(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
