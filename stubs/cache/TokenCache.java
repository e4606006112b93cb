// Stand-in for Firebase App Check's StorageHelper: where the App Check token would be kept (the preferences it is
// given).
package cache;

import support.PrefsProvider;

public final class TokenCache {
    public final PrefsProvider prefs;

    public TokenCache(PrefsProvider prefs) {
        this.prefs = prefs;
    }
}
