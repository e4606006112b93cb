/*
 * A Volley success listener for Generate2Activity. It ignores the response and, unless the screen
 * is closing, starts the ImageUploadTask branch used by every mode other than 0. That branch
 * uploads the file and then starts inpainting with both uploaded names.
 */
package app.actions;

import com.android.volley.Response;

import config.AppConfig;
import brarovel.ai.aiart.Activity.Generate2Activity;

public final class UploadResponseListener implements Response.Listener {

    public final Generate2Activity activity;

    public final String filePath;

    public UploadResponseListener(final Generate2Activity activity, final String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onResponse(final Object response) {
        if (!activity.isFinishing()) {
            // The String[] is passed as the whole varargs array, so the String[] cast in
            // doInBackground succeeds.
            new ImageUploadTask(activity, 1).execute(new String[]{AppConfig.uploadUrl, filePath});
        }
    }
}
