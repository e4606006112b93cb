// Stand-in for the Google Mobile Ads SDK's signal disk cache; it is disabled, as the flag is off by default.
package signals;

public final class DiskCacheManager {
    public CacheStore store;

    public boolean isDisabled() {
        return true;
    }

    /** The response without line breaks. */
    public static String sanitize(String response) {
        return response.replace("\n", "").replace("\r", "");
    }
}
