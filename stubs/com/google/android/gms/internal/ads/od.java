// Stand-in for the holder of a ViewPager2 (v) that the accessibility action scrolls.
package com.google.android.gms.internal.ads;

public final class od {
    public Object v;
}
