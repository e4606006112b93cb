// Stand-in for the Google Mobile Ads SDK's event emitter source.
package com.google.android.gms.internal.ads;

public interface SC {
    void m1(Object event);
}
