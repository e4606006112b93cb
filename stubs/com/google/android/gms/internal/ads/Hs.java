// Stand-in for the Google Mobile Ads SDK's open measurement session (a: finish).
package com.google.android.gms.internal.ads;

public final class Hs {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
