// Stand-in for the Google Mobile Ads SDK's correlation id provider.
package com.google.android.gms.internal.ads;

public interface Q7 {
}
