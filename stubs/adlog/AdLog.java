// Stand-in for the Google Mobile Ads SDK's log helper (tag "Ads"); the logging is adutil.Logger's.
package adlog;

import android.util.Log;

import adutil.Logger;

public final class AdLog {
    private AdLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }

    public static void warn() {
        Logger.logRemoteCallFailure(Log.WARN);
    }
}
