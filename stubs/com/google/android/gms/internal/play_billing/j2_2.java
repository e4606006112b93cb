// Stand-in for Play Billing's enum-like value with its number (b).
package com.google.android.gms.internal.play_billing;

public final class j2_2 {
    public final int number;

    public j2_2(int number) {
        this.number = number;
    }

    public int b() {
        return number;
    }
}
