// Stand-in for the Google Mobile Ads SDK's crash reporter lookup: errors are only logged locally.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ic {
    private static final Kd reporter = new Kd();

    private ic() {
    }

    public static Kd a(Context context) {
        return reporter;
    }
}
