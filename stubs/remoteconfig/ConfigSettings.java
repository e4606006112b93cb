// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (with its builder's field).
package remoteconfig;

import configfetch.FetchHandler;

public final class ConfigSettings {
    /** Seconds a fetched config stays fresh. */
    public long minimumFetchInterval = FetchHandler.DEFAULT_FETCH_INTERVAL;
}
