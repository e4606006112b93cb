// Stand-in for the Google Mobile Ads SDK's overlay task (u: the overlay).
package com.google.android.gms.internal.ads;

public final class Id {
    public Object u;
}
