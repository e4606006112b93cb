// Stand-in for Firebase Remote Config's ConfigFetchHandler: fetches the config from the backend
// (POST {aiart.server}v1/projects/aiart/namespaces/firebase:fetch) unless the last fetch is still fresh.
package configfetch;

import android.content.Context;
import android.os.Build;

import factory.TaskFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.Task;
import tasks.TaskCompletion;

public final class FetchHandler {
    /** Twelve hours, in seconds. */
    public static final long DEFAULT_FETCH_INTERVAL = 43200L;

    public final ConfigMetadata metadata;
    public final Map customHeaders = new HashMap();
    /** The last fetched container. */
    public final ConfigCacheClient cacheClient;
    public final Executor executor;
    private final String packageName;

    public FetchHandler(Context context, Executor executor) {
        this.metadata = new ConfigMetadata(context);
        this.cacheClient = new ConfigCacheClient(new File(context.getFilesDir(), "frc_firebase_fetch.json"));
        this.executor = executor;
        this.packageName = context.getPackageName();
    }

    /**
     * Gives the cached container when it was fetched less than minimumFetchInterval seconds ago, else fetches it
     * (on the calling thread), stores it and gives it; a failed fetch fails the task.
     */
    public TaskCompletion fetchIfCacheExpired(Task cachedTask, long minimumFetchInterval, Map headers) {
        long now = System.currentTimeMillis();
        // Freshness comes from the cached fetch_time; Firebase reads the last fetch time from its
        // metadata and also applies throttling backoff.
        if (cachedTask.isSuccessful() && cachedTask.getResult() != null) {
            JSONObject cached = (JSONObject) cachedTask.getResult();
            if (now < cached.optLong(ConfigCacheClient.FETCH_TIME) + minimumFetchInterval * 1000L) {
                return TaskFactory.forResult(cached);
            }
        }
        try {
            JSONObject container = new JSONObject();
            container.put(ConfigCacheClient.ENTRIES, fetchFromBackend(headers));
            container.put(ConfigCacheClient.FETCH_TIME, now);
            cacheClient.put(container);
            return TaskFactory.forResult(container);
        } catch (IOException | JSONException e) {
            return TaskFactory.forException(e);
        }
    }

    private JSONObject fetchFromBackend(Map headers) throws IOException, JSONException {
        String server = System.getProperty("aiart.server", "http://127.0.0.1:18080/");
        URL url = new URL(server + "v1/projects/aiart/namespaces/firebase:fetch");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            JSONObject body = new JSONObject();
            body.put("packageName", packageName);
            body.put("languageCode", Locale.getDefault().toLanguageTag());
            body.put("platformVersion", String.valueOf(Build.VERSION.SDK_INT));
            body.put("timeZone", TimeZone.getDefault().getID());
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("Fetch failed with HTTP status " + code);
            }
            InputStream in = connection.getInputStream();
            String text;
            try {
                text = ConfigCacheClient.readText(in);
            } finally {
                in.close();
            }
            JSONObject entries = new JSONObject(text).optJSONObject("entries");
            return entries != null ? entries : new JSONObject();
        } finally {
            connection.disconnect();
        }
    }
}
