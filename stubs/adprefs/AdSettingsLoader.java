// Stand-in for the Google Mobile Ads SDK's settings loader.
package adprefs;

import android.util.Log;

public final class AdSettingsLoader {
    private AdSettingsLoader() {
    }

    public static void reportInitFailure() {
        Log.w("Ads", "Ad settings could not be loaded.");
    }
}
