/*
 * Holds one JSON configuration object as Gson maps it: ad unit ids, ad switches, feature flags, an
 * ad interval, a version code, and two nested objects, TypeData and Value. Each field gets its
 * value from the JSON key in its @SerializedName, not from the Java field name. @Expose only
 * matters when the Gson instance is built to exclude fields without it. Every field is a String or
 * a boxed Boolean or Integer, so a key missing from the payload leaves that field null rather than
 * false or zero.
 */
package brarovel.ai.aiart.retrofit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsValue {
    /**
     * Kept as the raw string from the payload; nothing here checks it against a known set of
     * networks.
     */
    @SerializedName("AD_NETWORK")
    @Expose
    private String adNetwork;

    @SerializedName("AD_STATUS")
    @Expose
    private String adStatus;
    @SerializedName("ADMOB_APP_OPEN_AD_ID")
    @Expose
    private String admobAppOpenAdId;

    @SerializedName("ADMOB_BANNER_ID")
    @Expose
    private String admobBannerId;

    @SerializedName("ADMOB_INTERSTITIAL_ID")
    @Expose
    private String admobInterstitialId;

    @SerializedName("ADMOB_NATIVE_ID")
    @Expose
    private String admobNativeId;
    /**
     * Key spellings such as Ai_faceswap_enable, Show_Custom_AD and violation_check must match the
     * payload exactly, including case, or the field stays null.
     */
    @SerializedName("Ai_faceswap_enable")
    @Expose
    private Boolean aiFaceswapEnable;

    /**
     * Boxed Integer, so it is null when the key is absent; unboxing it to int in a caller would
     * then throw a NullPointerException.
     */
    @SerializedName("INTERSTITIAL_AD_INTERVAL")
    @Expose
    private Integer interstitialAdInterval;

    @SerializedName("LATEST_VERSION_CODE")
    @Expose
    private Integer latestVersionCode;

    /**
     * The key MAINTANANCE_MODE is spelled that way here, so the payload must use the same
     * spelling; the field can be true, false or null.
     */
    @SerializedName("MAINTANANCE_MODE")
    @Expose
    private Boolean maintananceMode;

    @SerializedName("REWARDED_ADS")
    @Expose
    private String rewardedAds;

    @SerializedName("Show_Custom_AD")
    @Expose
    private Boolean showCustomAD;

    /**
     * Nested object under the key typeData; null when the payload has no such object.
     */
    @SerializedName("typeData")
    @Expose
    private TypeData typeData;

    /**
     * Nested object under the key value, carrying the service URL strings.
     */
    @SerializedName("value")
    @Expose
    private Value value;

    @SerializedName("violation_check")
    @Expose
    private Boolean violationCheck;

    /**
     * Two plain strings, data and type, taken unchanged from the nested JSON object.
     */
    public class TypeData {
        @SerializedName("data")
        @Expose
        private String data;

        @SerializedName("type")
        @Expose
        private String type;

        // Getters
        public String getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        // Setters
        public void setData(String data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * URL strings kept unparsed and unchecked; a value later given to Retrofit as a base URL must
     * end with a slash.
     */
    public class Value {
        @SerializedName("ENHANCE_API_URL")
        @Expose
        private String enhanceApiUrl;

        @SerializedName("FIREBASE_API_URL")
        @Expose
        private String firebaseApiUrl;

        @SerializedName("PROMPT_IMAGE_SERVER_URL")
        @Expose
        private String promptImageServerUrl;

        @SerializedName("SERVER_URL")
        @Expose
        private String serverUrl;

        @SerializedName("STATUS")
        @Expose
        private String status;

        @SerializedName("STORAGE_SERVER_URL")
        @Expose
        private String storageServerUrl;

        // Getters
        public String getEnhanceApiUrl() {
            return enhanceApiUrl;
        }

        public String getFirebaseApiUrl() {
            return firebaseApiUrl;
        }

        public String getPromptImageServerUrl() {
            return promptImageServerUrl;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public String getStatus() {
            return status;
        }

        public String getStorageServerUrl() {
            return storageServerUrl;
        }

        // Setters
        public void setEnhanceApiUrl(String enhanceApiUrl) {
            this.enhanceApiUrl = enhanceApiUrl;
        }

        public void setFirebaseApiUrl(String firebaseApiUrl) {
            this.firebaseApiUrl = firebaseApiUrl;
        }

        public void setPromptImageServerUrl(String promptImageServerUrl) {
            this.promptImageServerUrl = promptImageServerUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStorageServerUrl(String storageServerUrl) {
            this.storageServerUrl = storageServerUrl;
        }
    }

    // Getters for the main class
    public String getAdNetwork() {
        return adNetwork;
    }



    public String getAdStatus() {
        return adStatus;
    }

    public String getAdmobAppOpenAdId() {
        return admobAppOpenAdId;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    /**
     * Can return null as well as true or false, so compare with Boolean.TRUE.equals(...) rather
     * than unboxing.
     */
    public Boolean getAiFaceswapEnable() {
        return aiFaceswapEnable;
    }



    public Integer getInterstitialAdInterval() {
        return interstitialAdInterval;
    }

    public Integer getLatestVersionCode() {
        return latestVersionCode;
    }

    public Boolean getMaintananceMode() {
        return maintananceMode;
    }

    public String getRewardedAds() {
        return rewardedAds;
    }

    public Boolean getShowCustomAD() {
        return showCustomAD;
    }

    /**
     * No setter exists for this field or for value, so they are only filled when Gson builds the
     * object.
     */
    public TypeData getTypeData() {
        return typeData;
    }

    public Value getValue() {
        return value;
    }

    public Boolean getViolationCheck() {
        return violationCheck;
    }

    // Setters for the main class
    public void setAdNetwork(String adNetwork) {
        this.adNetwork = adNetwork;
    }



    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdmobAppOpenAdId(String admobAppOpenAdId) {
        this.admobAppOpenAdId = admobAppOpenAdId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobInterstitialId(String admobInterstitialId) {
        this.admobInterstitialId = admobInterstitialId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setAiFaceswapEnable(Boolean aiFaceswapEnable) {
        this.aiFaceswapEnable = aiFaceswapEnable;
    }



    public void setInterstitialAdInterval(Integer interstitialAdInterval) {
        this.interstitialAdInterval = interstitialAdInterval;
    }

    public void setLatestVersionCode(Integer latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public void setMaintananceMode(Boolean maintananceMode) {
        this.maintananceMode = maintananceMode;
    }

    public void setRewardedAds(String rewardedAds) {
        this.rewardedAds = rewardedAds;
    }

    public void setShowCustomAD(Boolean showCustomAD) {
        this.showCustomAD = showCustomAD;
    }



    /**
     * Stored as given; null is allowed and clears the flag.
     */
    public void setViolationCheck(Boolean violationCheck) {
        this.violationCheck = violationCheck;
    }

}
