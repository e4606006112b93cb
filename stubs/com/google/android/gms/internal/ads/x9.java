// Stand-in for the Google Mobile Ads SDK's ad event listener.
package com.google.android.gms.internal.ads;

public final class x9 {
}
