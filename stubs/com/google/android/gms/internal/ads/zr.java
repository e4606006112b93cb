// Stand-in for the Google Mobile Ads SDK's web message handler (s: its session tracker).
package com.google.android.gms.internal.ads;

public final class zr {
    public Object s;
}
