// Stand-in for Glide's Option.CacheKeyUpdater: adds an option's value to a cache key.
package loaders;

import java.security.MessageDigest;

public interface LoaderHook {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
