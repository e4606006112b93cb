package app.actions;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.ImagePromptActivity;

/**
 * Reads data.result_url from the response and passes it to the prompt screen.
 */
public final class ImageResultListener implements Response.Listener {
    public final ImagePromptActivity activity;

    public ImageResultListener(ImagePromptActivity imagePromptActivity) {
        this.activity = imagePromptActivity;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        ImagePromptActivity activity = this.activity;
        // Skips the work when the screen is finishing.
        if (activity.isFinishing()) {
            return;
        }
        try {
            // When result_url is absent, the placeholder text is passed on instead of a URL;
            // malformed JSON is reported to the user.
            ImagePromptActivity.fetchPromptResult(activity, new JSONObject(body).getJSONObject("data").optString("result_url", "No result URL found"));
        } catch (JSONException unused) {
            Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }
}
