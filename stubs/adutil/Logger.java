// Stand-in for the Google Mobile Ads SDK's client logger (tag "Ads").
package adutil;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message, Throwable th) {
        Log.w(TAG, message, th);
    }

    /** Logs the SDK's "#007" message at the given level. */
    public static void logRemoteCallFailure(int level) {
        Log.println(level, TAG, "#007 Could not call remote method.");
    }
}
