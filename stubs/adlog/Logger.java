// Stand-in for the Google Mobile Ads SDK's failure logger.
package adlog;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void logFailure() {
        Log.w("Ads", "Failed to obtain CookieManager.");
    }
}
