// Stand-in for the Google Mobile Ads SDK's client utilities: ad class names and the hashed device id.
package util;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class AdUtil {
    public static final String AD_VIEW_CLASS = "com.google.android.gms.ads.AdView";
    public static final String AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.interstitial.InterstitialAd";
    public static final String REWARDED_AD_CLASS = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String REWARDED_INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd";
    public static final String APP_OPEN_AD_CLASS = "com.google.android.gms.ads.appopen.AppOpenAd";

    /** The MD5 of the device's ANDROID_ID in upper-case hex, as the SDK names test devices. */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(androidId.getBytes(StandardCharsets.UTF_8));
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
