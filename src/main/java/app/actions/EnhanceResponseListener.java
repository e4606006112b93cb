/*
 * Handles a successful enhance reply by reading data.image_url from the JSON body and passing it
 * to EnhanceActivity.loadImage. A body that is not JSON, or that lacks those keys, leads to a
 * toast instead.
 */
package app.actions;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.EnhanceActivity;

public final class EnhanceResponseListener implements Response.Listener {

    public final EnhanceActivity enhanceActivity;

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        EnhanceActivity activity = enhanceActivity;
        // Replies that arrive after the screen has started finishing are dropped, so neither a
        // load nor a toast reaches a closing activity.
        if (!activity.isFinishing()) {
            try {
                JSONObject data = new JSONObject(body).getJSONObject("data");
                String imageUrl = data.getString("image_url");
                // The URL is passed on exactly as received, without adding the image base URL.
                EnhanceActivity.loadImage(activity, imageUrl);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public EnhanceResponseListener(EnhanceActivity activity) {
        enhanceActivity = activity;
    }
}
