// Stand-in for the Google Mobile Ads SDK's emitted value event.
package com.google.android.gms.internal.ads;

public final class au {
    public final Object value;
    public final int kind;

    public au(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
