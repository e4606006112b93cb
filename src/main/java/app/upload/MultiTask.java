package app.upload;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ImagePromptActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.ResultActivity;

/**
 * Sends a local file with one PUT to a resumable upload session (params: session URL, file path)
 * and hands the stored object name to the next step of the screen that started it: mode 1
 * GenerateActivity (violation check, then generate), 2 ImagePromptActivity (prompt request), 3
 * OutPaintActivity (expand request), 4 ResultActivity (enhance request). The result is a Boolean.
 */
public final class MultiTask extends AsyncTask {

    public final int mode;

    public final Activity activity;

    public MultiTask(final Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        // The raw execute(...) of a caller may pass an Object[] rather than a String[].
        try {
            final File file = new File((String) objects[1]);
            final HttpURLConnection conn = (HttpURLConnection) new URL((String) objects[0]).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setRequestProperty("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
            conn.setRequestProperty("X-Firebase-Gmpid", mode == 2 ? "FIREBASE_APP_ID" : "YOUR_FIREBASE_APP_ID");
            conn.setRequestProperty("X-Goog-Upload-Command", "upload, finalize");
            conn.setRequestProperty("X-Goog-Upload-Protocol", "resumable");
            conn.setRequestProperty("X-Goog-Upload-Offset", "0");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate, br");
            conn.setRequestProperty("Content-Length", String.valueOf(file.length()));
            final DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            final FileInputStream in = new FileInputStream(file);
            final byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
            // Only 200 counts as an upload; the body then names the stored object.
            if (conn.getResponseCode() != 200) {
                readStream(conn.getErrorStream());
                return false;
            }
            final String response = readStream(conn.getInputStream());
            try {
                next(new JSONObject(response).optString("name", "defaultName"));
            } catch (JSONException jsonException) {
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads the answer with the reader of the screen that started the upload.
     */
    private String readStream(final InputStream stream) throws IOException {
        switch (mode) {
            case 1:
                return GenerateActivity.readStream((GenerateActivity) activity, stream);
            case 2:
                return ImagePromptActivity.readStream((ImagePromptActivity) activity, stream);
            case 3:
                return OutPaintActivity.readStreamToString((OutPaintActivity) activity, stream);
            default:
                return ResultActivity.readStream((ResultActivity) activity, stream);
        }
    }

    /**
     * Starts the AI request that uses the uploaded object name.
     */
    private void next(final String name) {
        switch (mode) {
            case 1:
                GenerateActivity.checkViolationAndGenerate((GenerateActivity) activity, name);
                return;
            case 2:
                ImagePromptActivity.sendPromptRequest((ImagePromptActivity) activity, name);
                return;
            case 3:
                OutPaintActivity.requestExpand((OutPaintActivity) activity, name);
                return;
            default:
                ResultActivity.requestEnhance((ResultActivity) activity, name);
        }
    }
}
