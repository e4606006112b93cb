// Stand-in for the Google Mobile Ads SDK's client logger (obfuscated name): warnings go to the Android log.
package s2;

import android.util.Log;

public final class i {
    private i() {
    }

    /** Logs a warning. */
    public static void d(String message) {
        Log.w("Ads", message);
    }
}
