// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: fetched values become current on activate, and
// getString reads the current ones.
package remoteconfig;

import android.content.Context;

import configfetch.ConfigCacheClient;
import configfetch.FetchHandler;

import factory.TaskFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import tasks.TaskCompletion;

public final class RemoteConfig {
    public final Executor executor;
    public final FetchHandler fetchHandler;
    public final ConfigCacheClient activatedCache;

    public RemoteConfig(Context context) {
        ExecutorService background = Executors.newCachedThreadPool();
        this.executor = background;
        this.activatedCache = new ConfigCacheClient(new File(context.getFilesDir(), "frc_firebase_activate.json"));
        this.fetchHandler = new FetchHandler(context, background);
    }

    /** The current value of key, "" when there is none. */
    public String getString(String key) {
        JSONObject container = activatedCache.read();
        if (container == null) {
            return "";
        }
        JSONObject entries = container.optJSONObject(ConfigCacheClient.ENTRIES);
        return entries == null ? "" : entries.optString(key, "");
    }

    /** Makes the last fetched values current if they are newer; the task says whether they were. */
    public TaskCompletion activate() {
        JSONObject fetched = fetchHandler.cacheClient.read();
        if (fetched == null) {
            return TaskFactory.forResult(Boolean.FALSE);
        }
        JSONObject activated = activatedCache.read();
        // Only a later fetch time activates here, while Firebase activates any fetch time that
        // differs.
        if (activated != null
                && fetched.optLong(ConfigCacheClient.FETCH_TIME) <= activated.optLong(ConfigCacheClient.FETCH_TIME)) {
            return TaskFactory.forResult(Boolean.FALSE);
        }
        try {
            activatedCache.put(fetched);
        } catch (IOException e) {
            return TaskFactory.forException(e);
        }
        return TaskFactory.forResult(Boolean.TRUE);
    }
}
