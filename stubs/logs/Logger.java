// Stand-in for a library's internal logger (debug / warning); it logs to android.util.Log.
package logs;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
