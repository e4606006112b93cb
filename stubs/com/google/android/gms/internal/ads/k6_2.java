// Stand-in for the Google Mobile Ads SDK's ad content configuration.
package com.google.android.gms.internal.ads;

public interface k6_2 {
}
