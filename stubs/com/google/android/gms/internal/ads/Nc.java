// Stand-in for the Google Mobile Ads SDK's rewarded item.
package com.google.android.gms.internal.ads;

public interface Nc {
}
