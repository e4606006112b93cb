package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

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
        // "get") is not known, so it is not sent.
        Volley.newRequestQueue(context).add(new StringRequest(0, URL, new PrefManager$1(), new PrefManager$2()));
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
        // Opens the same file that PREF_NAME names, with mode 0 (private). A single editor is
        // created per instance and shared by all setters.
        editor = (pref = _context.getSharedPreferences("status_app", 0)).edit();
    }

    public void setFirstTime(boolean b) {
        editor.putBoolean("isFirstTime", b).commit();
    }

    public String getString(String str) {
        return pref.getString(str, "");
    }

    public boolean getBoolean(String str) {
        return pref.getBoolean(str, false);
    }

    public void setInt(String str, int i) {
        editor.putInt(str, i).commit();
    }

    public void setBoolean(String str, Boolean bool) {
        editor.putBoolean(str, bool).commit();
    }

    public native void setBitmap(String str, Bitmap bitmap);

    public int getInt(String str) {
        return pref.getInt(str, 0);
    }

    public void setString(String str, String str2) {
        editor.putString(str, str2).commit();
    }

    public native void remove(String str);

    public boolean isFirstTime() {
        return pref.getBoolean("isFirstTime", true);
    }

    public native void setNightModeState(Boolean bool);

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
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(KEY_WELCOME_SHOWN, false);
    }

    public static void setWelcomeShown(Context context, boolean shown) {
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(KEY_WELCOME_SHOWN, shown).commit();
    }

    public static native void resetFirst(Context context);
}
