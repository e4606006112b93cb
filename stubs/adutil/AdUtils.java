// Stand-in for the Google Mobile Ads SDK's activity starter.
package adutil;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.xl;

public final class AdUtils {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Starts the activity; the session and id are only used for tracking, which is off here. */
    public static void startActivityTracked(Context context, Intent intent, xl session, String sessionId) {
        context.startActivity(intent);
    }
}
