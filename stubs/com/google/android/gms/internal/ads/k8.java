// Stand-in for the Google Mobile Ads SDK's static query info flags.
package com.google.android.gms.internal.ads;

public final class k8 {
    public static final E7 j = new E7("gads:k8.j", false);

    private k8() {
    }
}
