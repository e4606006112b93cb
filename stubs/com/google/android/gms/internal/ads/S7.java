// Stand-in for the Google Mobile Ads SDK's SDK info.
package com.google.android.gms.internal.ads;

public final class S7 {
}
