// Stand-in for the Google Mobile Ads SDK's disk cache write request.
package signals;

public final class CacheWriteRequest {
    public DiskCacheManager cacheManager;
    public String key;
}
