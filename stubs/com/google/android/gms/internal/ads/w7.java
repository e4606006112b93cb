// Stand-in for the Google Mobile Ads SDK's string helper: the text followed by the number.
package com.google.android.gms.internal.ads;

public final class w7 {
    private w7() {
    }

    public static String l(String text, int capacity, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
