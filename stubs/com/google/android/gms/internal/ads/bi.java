// Stand-in for the Google Mobile Ads SDK's impression tracker.
package com.google.android.gms.internal.ads;

public final class bi {
}
