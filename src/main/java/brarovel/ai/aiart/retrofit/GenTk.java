/*
 * Keeps app-wide mutable state in static fields: service URLs that start empty and are set at run
 * time, bitmaps handed between screens, loaded lists, and fixed keys and flags. retrofitTk passes
 * its string to TokenHelper.appendToken and returns that result. The fields have no
 * synchronization, so every thread and screen reads and writes the same values.
 */
package brarovel.ai.aiart.retrofit;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.token.TokenHelper;

import brarovel.ai.aiart.Model.ApiResponse;
import brarovel.ai.aiart.Model.Item;

public class GenTk {
    public static String MAIN_API_URL = "";
    public static Bitmap CropImageView;
    /**
     * Untyped list, so any element type goes in and callers must cast on the way out.
     */
    public static List<Object> allItemsStyle = new ArrayList<>();
    public static String SERVER_URL = "";
    public static String FaceSwapDefaultImage = "0";
    public static String RC_API = "XXXXXXXXXXXX";
    public static boolean isAppOpen;
    public static int selectedRadioPosition;
    /**
     * Static references keep each bitmap in memory until the field is reassigned or set to null.
     */
    public static Bitmap outPaintingBitmap, selectedSaveBitmap, selectedSaveBitmapwithWaterMark, bitmapImage1, bitmapImage2, bitmapImage3, bitmapImage4, customImageView, clickApplyImageView, sourceBitmap, targetBitmap;

    /**
     * Returns what TokenHelper.appendToken gives back for this context and RRT.
     */
    public static String retrofitTk(Context context, String RRT) {
        return TokenHelper.appendToken(context,RRT);
    }

    public static String STORAGE_SERVER_URL = "";
    public static String FIREBASE_API_URL = "";
    public static String ENHANCE_API_URL = "";
    public static String OFFER_KEY = "XXXX";
    public static final boolean ENABLE_GDPR_UMP_SDK = true;
    public static String PRODUCT_KEY = "XXXX";
    public static String APP_KEY = "XXXXX";
    // Built once at class load from the key fields declared above
    public static final String GDFG = GenTk.PRODUCT_KEY + GenTk.APP_KEY + GenTk.OFFER_KEY + GenTk.RC_API + GenTk.INSPIRATION_API;
    /**
     * A compile-time constant, so GDFG above already includes it even though it is declared later;
     * the other keys in GDFG take the values they have at class load, and changing them afterwards
     * does not change GDFG.
     */
    public static final String INSPIRATION_API = "brarovel/inspiration.json";
    public static final String EXTRA_OBJC = "key.EXTRA_OBJC";
    public static final String FIREBASE_API_TAG = "/v0/b/example-bucket/o?name=";
    /**
     * Null until assigned elsewhere, so readers must check for null before use.
     */
    public static List<ApiResponse.Title> titleList = null;
    public static List<Item> items = null;
    public static String isEnhance = "ymg";
    public static String GENERATED_IMAGE_PROMPT="";
    public static String PROMPT_IMAGE_SERVER_URL="";
    public static final boolean FORCE_TO_SHOW_APP_OPEN_AD_ON_START = false;
    public static final String STYLE_API = "style";
    public static String FIREBASE_ID_URL = "";

}
