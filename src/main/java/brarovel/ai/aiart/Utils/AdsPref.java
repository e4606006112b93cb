/*
 * Reads and writes ad and feature settings in the private SharedPreferences file "ads_setting".
 * saveAds stores a whole settings set in one apply, while setAppOpenOnOff and
 * updateInterstitialAdCounter each change a single key. The getters read the same keys back, each
 * with a fixed default that applies until something is saved. Every write goes through one editor
 * created in the constructor, and apply() updates the in-memory values at once while writing to
 * disk in the background.
 */
package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsPref {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context context;

    public AdsPref(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
        // The one editor is kept and reused; each apply() commits whatever has been put on it
        // since the previous apply.
        this.editor = sharedPreferences.edit();
    }

    /**
     * String getters default to "0" before saveAds has run, so an unsaved ad unit id reads as "0"
     * rather than null or empty.
     */
    public String getAdType() {
        return sharedPreferences.getString("ad_type", "0");
    }

    public String getAdMobAppOpenAdId() {
        return sharedPreferences.getString("admob_app_open_ad_unit_id", "0");
    }
    public String getAdMobBannerId() {
        return sharedPreferences.getString("admob_banner_unit_id", "0");
    }

    public String getAdMobInterstitialId() {
        return sharedPreferences.getString("admob_interstitial_unit_id", "0");
    }

    public String getAdMobNativeId() {
        return sharedPreferences.getString("admob_native_unit_id", "0");
    }
    /**
     * Unlike the other unit ids, the reward id defaults to "abc".
     */
    public String getAdMobRewardId() {
        return sharedPreferences.getString("admob_reward_id", "abc");
    }
    public boolean getAdStatus() {
        return sharedPreferences.getBoolean("ad_status", false);
    }
    public boolean getAppOpenOnOff() {
        return sharedPreferences.getBoolean("appopen", false);
    }
    /**
     * Defaults to 1 until updateInterstitialAdCounter stores a value. saveAds never writes this
     * key, so the counter survives a settings save.
     */
    public Integer getInterstitialAdCounter() {
        return sharedPreferences.getInt("interstitial_counter", 1);
    }
    public int getInterstitialAdInterval() {
        return sharedPreferences.getInt("interstitial_ad_interval", 0);
    }
    public int getLetestVersionCode() {
        return sharedPreferences.getInt("letest_version_code", 0);
    }
    public boolean getShow_Custom_AD() {
        return sharedPreferences.getBoolean("Show_Custom_AD", false);
    }
    public boolean getViolation_check() {
        return sharedPreferences.getBoolean("violation_check", false);
    }
    public boolean getAi_faceswap_enable() {
        return sharedPreferences.getBoolean("Ai_faceswap_enable", false);
    }
    /**
     * Returns its argument unchanged, so the result is the value just requested, not a read back
     * from storage. saveAds leaves this key alone too.
     */
    public boolean setAppOpenOnOff(boolean app_open) {
        editor.putBoolean("appopen", app_open);
        editor.apply();
        return app_open;
    }
    public void updateInterstitialAdCounter(int newValue) {
        editor.putInt("interstitial_counter", newValue);
        editor.apply();
    }

    /**
     * Puts all fourteen values on the shared editor and applies once, so they reach the
     * preferences together.
     */
    public void saveAds(boolean ad_status, String ad_type, boolean maintenance_mode, String admob_publisher_id, String admob_banner_unit_id, String admob_interstitial_unit_id, String admob_native_unit_id, String admob_app_open_ad_unit_id, String admob_reward_id_bonus_unit_id,int int_ads_interval,int letest_version_code,boolean violation_status,boolean Show_Custom_AD,boolean Ai_faceswap_enable) {
        editor.putBoolean("ad_status", ad_status);
        editor.putString("ad_type", ad_type);
        editor.putBoolean("maintenance_mode", maintenance_mode);
        editor.putString("admob_publisher_id", admob_publisher_id);
        editor.putString("admob_banner_unit_id", admob_banner_unit_id);
        editor.putString("admob_interstitial_unit_id", admob_interstitial_unit_id);
        editor.putString("admob_native_unit_id", admob_native_unit_id);
        editor.putString("admob_app_open_ad_unit_id", admob_app_open_ad_unit_id);
        editor.putString("admob_reward_id", admob_reward_id_bonus_unit_id);
        editor.putInt("interstitial_ad_interval", int_ads_interval);
        editor.putInt("letest_version_code", letest_version_code);
        editor.putBoolean("violation_check", violation_status);
        editor.putBoolean("Show_Custom_AD", Show_Custom_AD);
        editor.putBoolean("Ai_faceswap_enable", Ai_faceswap_enable);
        editor.apply();
    }
}
