// Stand-in for Firebase measurement's runtime singleton (zzhj) as the measurement service starts it (z: its logger).
package app.ads;

import android.content.Context;

public final class j0_2 {
    private static j0_2 instance;

    public h3.P_2 z;

    public static synchronized j0_2 b(Context context, Object params, Long initTime) {
        if (instance == null) {
            instance = new j0_2();
        }
        return instance;
    }

    /** Checks the logger is set up. */
    public static void f(Object logger) {
    }
}
