// Stand-in for the Google Mobile Ads SDK's session store and its latency recorder.
package com.google.android.gms.internal.ads;

public final class x0_2 {
    public final int kind;
    /** Session start time. */
    public long s;

    public x0_2(int kind) {
        this.kind = kind;
    }

    /** Records a latency value on a tracking session; nothing is reported here. */
    public static void w(xl session, String key, long value) {
        if (session != null) {
            session.values.put(key, String.valueOf(value));
        }
    }
}
