// Stand-in for the Google Mobile Ads SDK's future callback (p: success, u: failure).
package com.google.android.gms.internal.ads;

public interface Ww {
    void p(Object value);
    void u(Throwable th);
}
