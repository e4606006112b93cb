/*
 * Callback contract receiving one analytics event as origin, name and parameter bundle.
 */
package app.ads;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params);
}
