// Stand-in for the Google Mobile Ads SDK's click tracker.
package com.google.android.gms.internal.ads;

public interface ej {
    void B();
}
