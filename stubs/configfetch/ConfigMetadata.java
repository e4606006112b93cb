// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings kept in preferences.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

import remoteconfig.ConfigSettings;

public final class ConfigMetadata {
    public final SharedPreferences prefs;

    public ConfigMetadata(Context context) {
        this.prefs = context.getSharedPreferences("frc_firebase_settings", 0);
    }

    public void setConfigSettings(ConfigSettings settings) {
        // Firebase also stores the fetch timeout here; this stub does not.
        prefs.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
    }
}
