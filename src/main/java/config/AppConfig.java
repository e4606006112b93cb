package config;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import brarovel.ai.aiart.Model.CustomAdModel;
import brarovel.ai.aiart.Model.MainExploreModel;

/**
 * Shared configuration and state of the app. The URL fields and the JSON strings start empty;
 * the splash fills them from Remote Config (listeners.ConfigFetchListener), one key per field
 * name.
 */
public final class AppConfig {
    /**
     * Holds only static fields and is never instantiated.
     */
    private AppConfig() {
    }

    // Base URLs (Remote Config keys of the same names).
    public static String apiUrl = "";
    /**
     * Any read before the splash fills these sees an empty string, not null.
     */
    public static String apiBaseUrl = "";
    public static String baseUrl = "";
    public static String imageBaseUrl = "";
    public static String BASE_URL = "";
    public static String retrofitBaseUrl = "";
    public static String storageUrl = "";
    public static String storageBaseUrl = "";
    public static String modelsBaseUrl = "";
    public static String URL_API_SUBTIL = "";
    public static String resultBaseUrl = "";
    public static String adsBaseUrl = "";
    public static String premiumUrl = "";
    public static String appKey = "";
    public static String serverUrl = "";
    public static String outPaintUploadUrl = "";
    public static String requestEndpoint = "";
    public static String configKey = "";
    public static String configValue = "";
    /** The session URL of the last upload start (header X-Goog-Upload-Url). */
    public static String uploadUrl = "";

    // Remote Config JSON payloads, parsed at the splash.
    public static String adsJson = "";
    /**
     * These stay empty until Remote Config has been fetched, so parsing has to wait for the
     * splash.
     */
    public static String stylesJson = "";
    public static String inspirationJson = "";
    public static String exploreJson = "";

    // Parsed lists.
    public static List<MainExploreModel.Title> mainTitles = new ArrayList<>();
    public static List<MainExploreModel.Item> mainItems = new ArrayList<>();
    /** Text and image styles (TextItem, ImageItem) from style_data.db. */
    public static ArrayList styleList = new ArrayList();
    /**
     * Unlike the other lists, this starts null and stays null until it is assigned.
     */
    public static List<CustomAdModel> customAds;

    // State shared between screens.
    public static String appTheme = "";
    public static String mode = "";
    public static String currentTool = "";
    public static String selectedTool = "";
    public static String screenName = "";
    public static String taskName = "";
    public static String uploadPath = "";
    public static String uploadRatio = "";
    public static String outputPath = "";
    public static String imageIndex = "";
    /** A prompt handed back to the Create tab; "" when there is none. */
    public static String prompt = "";
    /** "0" while no face photo is chosen. */
    public static String selectedFaceId = "0";
    public static String selectedStyle = "";

    /**
     * The numbers start at 0 and the flags at false until a screen sets them.
     */
    public static int launchCount;
    public static int selectedIndex;
    public static int selectedPosition;
    public static int selectedRatioIndex;
    public static int defaultSelectedIndex;
    public static boolean rewarded;
    public static boolean adWatched;

    // Bitmaps handed from one screen to the next.
    public static Bitmap placeholderBitmap;
    public static Bitmap defaultBitmap;
    public static Bitmap selectedBitmap;
    public static Bitmap sourceBitmap;
    public static Bitmap workingBitmap;
    public static Bitmap cropBitmap;
    public static Bitmap croppedBitmap;
    public static Bitmap remixSourceBitmap;
    public static Bitmap inpaintBitmap;
    public static Bitmap realImageBitmap;
    public static Bitmap outpaintBitmap;
    public static Bitmap bitmap;
    public static Bitmap previewBitmap;
    public static Bitmap generatedBitmap;
    public static Bitmap variantBitmap1;
    public static Bitmap variantBitmap2;
    public static Bitmap variantBitmap3;
    public static Bitmap currentBitmap;
    public static Bitmap displayBitmap;
    public static Bitmap resultBitmap;
    public static Bitmap capturedBitmap;
    public static Bitmap originalBitmap;
    public static Bitmap compareBitmap;
    public static Bitmap savedBitmap;
    public static Bitmap saveBitmap;
    public static Bitmap swapBitmap;
    public static Bitmap swapSourceBitmap;
    public static Bitmap swapTargetBitmap;
}
