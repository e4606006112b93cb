// Stand-in for the Google Mobile Ads SDK's cached ad settings ("admob" preferences), at the SDK's defaults.
package adprefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Hd;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;

public class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut = true;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut = true;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public Hd appSettings = new Hd("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdReqTimeMs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTs;
    public String inspectorInfo = "{}";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String inspectorUiStorage = "{}";
    public String iabTcfString = "";
    public int gadHasConsentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    /** Called once all values are read. */
    public void onPreferencesLoaded() {
    }
}
