// Stand-in for the Google Mobile Ads SDK's ad response.
package com.google.android.gms.internal.ads;

public final class Xe {
}
