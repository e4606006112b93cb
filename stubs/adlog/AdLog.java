// Stand-in for the Google Mobile Ads SDK's log helper (tag "Ads").
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void warn() {
        Log.w("Ads", "#007 Could not call remote method.");
    }
}
