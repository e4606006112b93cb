// Stand-in for the Google Mobile Ads SDK's crash reporter: errors are only logged locally.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Kd {
    public void reportError(String where, Throwable th) {
        Log.w("Ads", where, th);
    }

    public void report(String where, Throwable th) {
        reportError(where, th);
    }

    public void b(String where, Throwable th) {
        reportError(where, th);
    }
}
