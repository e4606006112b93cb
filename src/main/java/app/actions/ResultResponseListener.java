/*
 * A Volley success listener for ResultActivity. It ignores the response and, unless the screen is
 * closing, starts a MultiTask in mode 4 with the configured upload URL and the file path.
 */
package app.actions;

import com.android.volley.Response;

import app.upload.MultiTask;
import config.AppConfig;
import brarovel.ai.aiart.Activity.ResultActivity;

public final class ResultResponseListener implements Response.Listener {
    public final String filePath;
    public final ResultActivity activity;

    public ResultResponseListener(final ResultActivity activity, final String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void onResponse(final Object o) {
        // No task is started once the activity is finishing.
        if (!activity.isFinishing()) new MultiTask(activity, 4).execute(new String[]{AppConfig.uploadUrl, filePath});
    }
}
