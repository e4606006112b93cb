// Stand-in for the Google Mobile Ads SDK's server side verification options.
package com.google.android.gms.internal.ads;

public interface bd {
}
