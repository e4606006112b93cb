// Stand-in for the Google Mobile Ads SDK's display helper (obfuscated name): converts dp to pixels.
package s2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class d_2 {

    /** dp to pixels with the context's display metrics. */
    public static int l(Context context, int dp) {
        return i(context.getResources().getDisplayMetrics(), dp);
    }

    /** dp to pixels. */
    public static int i(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
