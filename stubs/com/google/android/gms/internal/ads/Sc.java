// Stand-in for the Google Mobile Ads SDK's rewarded ad callback.
package com.google.android.gms.internal.ads;

public interface Sc {
}
