// Stand-in for the Google Mobile Ads SDK's ad listener.
package com.google.android.gms.internal.ads;

public final class w9 {
}
