// Stand-in for the Google Mobile Ads SDK's debug logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ZB {
    private ZB() {
    }

    public static void l(String message) {
        Log.d("Ads", message);
    }
}
