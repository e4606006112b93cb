package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * On failure, "on" for the "type" pref loads the stored result; anything else sends the request
 * again.
 */
public final class TextToImageErrorListener implements Response.ErrorListener {

    public final GenerateActivity activity;

    public TextToImageErrorListener(GenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        retry(activity);
    }

    /**
     * Shared with the success listener, so a bad answer and a network error take the same path.
     */
    static void retry(GenerateActivity a) {
        // Any value other than "on", the empty string included, sends the request again.
        if (a.prefManager.getString("type").equals("on")) {
            GenerateActivity.loadResultImages(a);
        } else {
            a.requestTextToImage();
        }
    }
}
