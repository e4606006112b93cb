// Stand-in for the Google Mobile Ads SDK's registered listener.
package com.google.android.gms.internal.ads;

public interface G3_2 {
}
