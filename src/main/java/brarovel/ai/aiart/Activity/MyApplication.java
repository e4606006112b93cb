package brarovel.ai.aiart.Activity;

import android.app.Application;
import android.provider.Settings;

import core.CoreApp;

import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * The application: starts Firebase and keeps the device id and the two preference helpers that
 * the screens read statically.
 */
public class MyApplication extends Application {
    /** Settings.Secure.ANDROID_ID, sent as android_id with the backend calls. */
    public static String androidId;
    public static AdsPref adsPrefs;
    public static PrefManager appPrefManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the id and the preference helpers are set.
        CoreApp.initialize(this);
        // Application.onCreate runs before any activity, so the screens find these statics already
        // set.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        adsPrefs = new AdsPref(this);
        appPrefManager = new PrefManager(this);
    }
}
