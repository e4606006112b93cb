/*
 * Volley success listener for the image prompt screen. When a response arrives and the activity is
 * not finishing, it starts a MultiTask in mode 2 with the upload URL from AppConfig and the URL
 * given at construction.
 */
package app.actions;

import android.app.Activity;

import com.android.volley.Response;

import config.AppConfig;
import app.upload.MultiTask;
import brarovel.ai.aiart.Activity.ImagePromptActivity;

public final class ImagePromptResponseListener implements Response.Listener {
    public final ImagePromptActivity activity;

    public final String url;

    public ImagePromptResponseListener(ImagePromptActivity imagePromptActivity, String url) {
        this.activity = imagePromptActivity;
        this.url = url;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        Activity activity = this.activity;
        // Skips the follow-up when the activity is closing, so no task is started for a screen
        // that is going away.
        if (activity.isFinishing()) {
            return;
        }
        String queue = AppConfig.uploadUrl;
        new MultiTask(activity, 2).execute(queue, this.url);
    }
}
