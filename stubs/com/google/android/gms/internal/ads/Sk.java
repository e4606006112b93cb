// Stand-in for the Google Mobile Ads SDK's collected signal.
package com.google.android.gms.internal.ads;

public final class Sk {
}
