// Stand-in for the Google Mobile Ads SDK's banner render task (k: the ad view).
package com.google.android.gms.internal.ads;

public final class E3_2 {
    public Object k;
}
