// Stand-in for the Google Mobile Ads SDK's debug log helper (tag "Ads").
package util;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
