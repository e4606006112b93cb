// Stand-in for the Google Mobile Ads SDK's client logger (tag "Ads").
package client;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
