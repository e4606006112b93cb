// Stand-in for the Google Mobile Ads SDK's vibrator helper.
package com.google.android.gms.internal.ads;

public final class pt {
}
