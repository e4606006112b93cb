// Stand-in for the Google Mobile Ads SDK's intent helpers: open a URI or start an activity.
package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.xl;

public final class IntentUtils {
    /** Opens the URI in a viewer; 5 when it was started. */
    public static int openData(Context context, Uri data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Starts the activity; the signals and source are only used for tracking, which is off here. */
    public static void startActivityWithSignals(Context context, Intent intent, xl signals, String source) {
        context.startActivity(intent);
    }

    /** Readies a view intent to be opened in a custom tab: a new task unless started from an activity. */
    public static void prepareIntent(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
