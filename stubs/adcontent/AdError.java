// Stand-in for the Google Mobile Ads SDK's LoadAdError: code, message and domain of a failed load.
package adcontent;

public class AdError {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error every load gets here: no ad to fill the request. */
    public static AdError noFill() {
        return new AdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    @Override
    public String toString() {
        return "{\"Code\":" + code + ",\"Message\":\"" + message + "\",\"Domain\":\"" + domain + "\"}";
    }
}
