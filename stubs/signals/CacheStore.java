// Stand-in for the Google Mobile Ads SDK's signal disk cache store.
package signals;

import android.content.SharedPreferences;

public final class CacheStore {
    public final Object lock = new Object();
    public SharedPreferences.Editor editor;

    /** Waits until the store's preferences are opened; they are opened when the store is made. */
    public void ensureReady() {
    }
}
