// Stand-in for the Google Mobile Ads SDK's renderer.
package com.google.android.gms.internal.ads;

public final class Mb {
}
