package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import np.dcc.protect.EntryPoint;

/**
 * Preference helper whose accessors are all native; only the constructor below is implemented in
 * Java.
 */
public class PrefManager {
    // Shared preferences file name
    private static final String PREF_NAME = "status_app";

    public static native void sendRequest(Context context, String url);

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

    public native void setFirstTime(boolean b);

    public native String getString(String str);

    public native boolean getBoolean(String str);

    public native void setInt(String str, int i);

    public native void setBoolean(String str, Boolean bool);

    public native void setBitmap(String str, Bitmap bitmap);

    public native int getInt(String str);

    public native void setString(String str, String str2);

    public native void remove(String str);

    public native boolean isFirstTime();

    public native void setNightModeState(Boolean bool);

    public native Boolean loadNightModeState();

    public native boolean getIsPremium();

    public native boolean setIsPremium(boolean isPremium);

    public native String getDateString();

    public native void setDateString(String dateString);

    public native void setStringSubs(String sb);

    public native String getStringSubs();

    public static native boolean isWelcomeShown(Context context);

    public static native void setWelcomeShown(Context context, boolean shown);

    public static native void resetFirst(Context context);
}
