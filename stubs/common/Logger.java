// Stand-in for Play services basement's Preconditions (checkNotNull, checkNotEmpty).
package common;

import android.text.TextUtils;

public final class Logger {
    private Logger() {
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
