package app.upload;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.ImageUploadTask;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ImagePromptActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.ResultActivity;

/**
 * Sends a local file with ImageUploadTask's PUT to a resumable upload session (params: session
 * URL, file path) and hands the stored object name to the next step of the screen that started
 * it: mode 1 GenerateActivity (violation check, then generate), 2 ImagePromptActivity (prompt
 * request), 3 OutPaintActivity (expand request), 4 ResultActivity (enhance request). The result is
 * a Boolean.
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
            // Mode 2 passes a different id string to put than the other modes do.
            final HttpURLConnection conn = ImageUploadTask.put((String) objects[0], (String) objects[1],
                    mode == 2 ? "FIREBASE_APP_ID" : "YOUR_FIREBASE_APP_ID");
            // Only 200 counts as an upload; the body then names the stored object.
            if (conn.getResponseCode() != 200) {
                // The error body is still read through the screen's reader before false is
                // returned.
                readStream(conn.getErrorStream());
                return false;
            }
            final String response = readStream(conn.getInputStream());
            try {
                // A missing "name" sends "defaultName" on. The next step is started from this
                // worker thread, not from the UI thread.
                next(new JSONObject(response).optString("name", "defaultName"));
            } catch (JSONException jsonException) {
            }
            return true;
        } catch (IOException e) {
            // A network or stream failure ends the upload with false and starts no next step.
            return false;
        }
    }

    /**
     * Reads the answer with the reader of the screen that started the upload.
     */
    private String readStream(final InputStream stream) throws IOException {
        // The activity must be of the class that matches mode, or the cast throws
        // ClassCastException. Any mode other than 1 to 3 is treated as ResultActivity.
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
        // Uses the same mode-to-screen mapping as readStream, with the same cast rule.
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
