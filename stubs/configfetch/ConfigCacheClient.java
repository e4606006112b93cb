// Stand-in for Firebase Remote Config's ConfigCacheClient: one config container ({"entries": {...}, "fetch_time":
// millis}) kept in memory and in a file.
package configfetch;

import factory.TaskFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TaskCompletion;

/**
 * Reads and writes the file on the calling thread; Firebase's client does both on its executor and
 * hands back tasks.
 */
public final class ConfigCacheClient {
    public static final String ENTRIES = "entries";
    public static final String FETCH_TIME = "fetch_time";

    private final File file;
    private JSONObject container;
    private boolean loaded;

    public ConfigCacheClient(File file) {
        this.file = file;
    }

    /** A task completed with the container, or null when there is none. */
    public TaskCompletion get() {
        return TaskFactory.forResult(read());
    }

    public synchronized JSONObject read() {
        if (!loaded) {
            loaded = true;
            if (file.exists()) {
                try {
                    container = new JSONObject(readText(file));
                } catch (IOException | JSONException e) {
                    container = null;
                }
            }
        }
        return container;
    }

    public synchronized void put(JSONObject newContainer) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(newContainer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        container = newContainer;
        loaded = true;
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return readText(in);
        } finally {
            in.close();
        }
    }
}
