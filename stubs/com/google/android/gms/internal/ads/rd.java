// Stand-in for the Google Mobile Ads SDK's gatekeeper.
package com.google.android.gms.internal.ads;

public final class rd {
}
