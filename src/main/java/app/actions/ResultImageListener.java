package app.actions;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.ResultActivity;

/**
 * 응답의 data.image_url을 ResultActivity에 전달
 */
public final class ResultImageListener implements Response.Listener<String> {

    public final ResultActivity activity;

    public ResultImageListener(ResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing once the activity is finishing. A missing data object or image_url key is
     * caught, and the user is told that it went wrong.
     */
    @Override
    public void onResponse(String response) {
        ResultActivity a = activity;
        if (a.isFinishing()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(response).getJSONObject("data");
            ResultActivity.loadImage(a, data.getString("image_url"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(a, "something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }
}
