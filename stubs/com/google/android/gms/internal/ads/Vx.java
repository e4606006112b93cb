// Stand-in for the Google Mobile Ads SDK's emitted error event.
package com.google.android.gms.internal.ads;

public final class Vx {
    public final String message;
    public final int kind;

    public Vx(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
