// Stand-in for the Google Mobile Ads SDK's rewarded ad listener.
package com.google.android.gms.internal.ads;

public interface Gc {
}
