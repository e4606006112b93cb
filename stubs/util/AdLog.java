// Stand-in for the Google Mobile Ads SDK's debug log helper (tag "Ads"); the logging is adutil.Logger's.
package util;

import adutil.Logger;

public final class AdLog {
    private AdLog() {
    }

    public static void debug(String message) {
        Logger.debug(message);
    }
}
