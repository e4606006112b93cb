// Stand-in for the Google Mobile Ads SDK's bundle comparison helper.
package util;

import android.os.Bundle;

import java.util.Objects;

public final class Logger {
    private Logger() {
    }

    /** True when both bundles hold the same keys with equal values (nested bundles compared the same way). */
    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle) {
                if (!bundlesEqual((Bundle) a, (Bundle) b)) {
                    return false;
                }
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
