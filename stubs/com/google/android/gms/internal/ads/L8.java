// Stand-in for the Google Mobile Ads SDK's ad service listener.
package com.google.android.gms.internal.ads;

public interface L8 {
}
