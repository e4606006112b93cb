/*
 * Reads data.image_url from an expand reply, stores it as the screen's resultPath, and loads it
 * with the image base URL prefixed. If the reply can't be handled, the same image name is passed
 * to requestExpand again.
 */
package app.actions;

import com.android.volley.Response;

import org.json.JSONObject;

import config.AppConfig;
import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintResponseListener implements Response.Listener {

    public final String imageName;

    public final OutPaintActivity outPaintActivity;

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        OutPaintActivity activity = outPaintActivity;
        // A closing screen gets neither the image load nor a new request.
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(body).getJSONObject("data");
            String imgUrl = data.getString("image_url");
            // resultPath keeps the relative path; only the URL being loaded gets the base prefix.
            activity.resultPath = imgUrl;
            String fullUrl = AppConfig.imageBaseUrl + imgUrl;
            activity.loadImage(fullUrl);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        OutPaintActivity.requestExpand(activity, imageName);
    }

    public OutPaintResponseListener(OutPaintActivity activity, String imageName) {
        outPaintActivity = activity;
        this.imageName = imageName;
    }
}
