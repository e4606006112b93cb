package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import np.dcc.protect.EntryPoint;

/**
 * Preference helper over the "status_app" SharedPreferences. The accessors the app calls are Java;
 * the ones it never calls are still declared native.
 */
public class PrefManager {
    // Shared preferences file name
    private static final String PREF_NAME = "status_app";

    public static void sendRequest(Context context, String url) {
        // Fire-and-forget GET of URL; what the native code did with the second argument ("tkn" or
        // "get") is not known, so it is not sent. The queue stops once its request finishes.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(new StringRequest(Request.Method.GET, URL, new IgnoredResponseListener(), new IgnoredErrorListener()));
    }

    public static final String URL = "https://app-host.example/verify/api.php?nid=wallx";
    
    private static final String KEY_WELCOME_SHOWN = "WelcomeShown";
    Context _context;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    String TAG_NIGHT_MODE = "nightmode";

    static {
        // Runs once when the class loads, before any native method here can be called.
        EntryPoint.stub(23);
    }

    public PrefManager(Context _context) {
        this._context = _context;
        // A single editor is created per instance and shared by all setters.
        editor = (pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)).edit();
    }

    public void setFirstTime(boolean b) {
        editor.putBoolean("isFirstTime", b).commit();
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value).commit();
    }

    public void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value).commit();
    }

    public native void setBitmap(String key, Bitmap bitmap);

    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public void setString(String key, String value) {
        editor.putString(key, value).commit();
    }

    public native void remove(String key);

    public boolean isFirstTime() {
        return pref.getBoolean("isFirstTime", true);
    }

    public native void setNightModeState(Boolean state);

    public native Boolean loadNightModeState();

    public boolean getIsPremium() {
        return pref.getBoolean("isPremium", false);
    }

    public boolean setIsPremium(boolean isPremium) {
        return editor.putBoolean("isPremium", isPremium).commit();
    }

    public native String getDateString();

    public void setDateString(String dateString) {
        editor.putString("dateString", dateString).commit();
    }

    public void setStringSubs(String sb) {
        editor.putString("subs", sb).commit();
    }

    public native String getStringSubs();

    public static boolean isWelcomeShown(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_WELCOME_SHOWN, false);
    }

    public static void setWelcomeShown(Context context, boolean shown) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_WELCOME_SHOWN, shown).commit();
    }

    public static native void resetFirst(Context context);
}
