// Stand-in for the Google Mobile Ads SDK's listener registration interface.
package com.google.android.gms.internal.ads;

public interface F3_2 {
    void f(G3_2 listener);
}
