// Stand-in for Play Billing's logger settings (a: the log level, Log.WARN).
package com.google.android.gms.internal.play_billing;

public final class o0_2 {
    public static final int a = 5;

    private o0_2() {
    }
}
