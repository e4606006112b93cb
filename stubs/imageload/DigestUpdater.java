// Stand-in for a cache key's digest writer (updates a message digest with its bytes).
package imageload;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
