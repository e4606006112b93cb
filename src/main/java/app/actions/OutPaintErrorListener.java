/*
 * When an expand request fails, hands the same image name back to OutPaintActivity.requestExpand,
 * so the error path asks the screen to send the request again for that image.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintErrorListener implements Response.ErrorListener {

    /**
     * The name of the uploaded image the failed request was about, passed back unchanged.
     */
    public final String imageName;

    public final OutPaintActivity outPaintActivity;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        OutPaintActivity activity = outPaintActivity;
        OutPaintActivity.requestExpand(activity, imageName);
        String message = volleyError.getMessage();
    }

    public OutPaintErrorListener(OutPaintActivity activity, String imageName) {
        outPaintActivity = activity;
        this.imageName = imageName;
    }
}
