// Stand-in for the Google Mobile Ads SDK's queued signal future.
package com.google.android.gms.internal.ads;

public final class Zw {
    public final Sk signal;

    public Zw(Sk signal) {
        this.signal = signal;
    }
}
