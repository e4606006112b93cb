// Stand-in for the Google Mobile Ads SDK's view tracker.
package com.google.android.gms.internal.ads;

public final class ve {
}
