/*
 * After the upload request succeeds, starts a MultiTask in mode 3 with the upload URL and the
 * image name, unless the outpaint screen is finishing. The reply body itself is not read.
 */
package app.actions;

import com.android.volley.Response;

import config.AppConfig;
import app.upload.MultiTask;
import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintUploadListener implements Response.Listener {

    public final String imageName;

    public final OutPaintActivity outPaintActivity;

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        OutPaintActivity activity = outPaintActivity;
        if (!activity.isFinishing()) {
            // The arguments go in as a string array: AppConfig.uploadUrl first, then the image
            // name.
            new MultiTask(activity, 3).execute(new String[] {
                AppConfig.uploadUrl, imageName
            });
        }
    }

    public OutPaintUploadListener(OutPaintActivity activity, String imageName) {
        outPaintActivity = activity;
        this.imageName = imageName;
    }
}
