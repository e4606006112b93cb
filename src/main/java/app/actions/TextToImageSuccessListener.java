package app.actions;

import com.android.volley.Response;

import org.json.JSONObject;

import config.AppConfig;
import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * Stores the four generated image URLs and loads the first one; a bad answer takes the same
 * fallback as an error.
 */
public final class TextToImageSuccessListener implements Response.Listener<String> {

    public final GenerateActivity activity;

    public TextToImageSuccessListener(GenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        GenerateActivity a = activity;
        // A closing activity gets no update, and no retry is started either.
        if (a.isFinishing()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
            // The array must hold at least four entries; a shorter one throws and lands in the
            // retry below.
            String imageUrl0 = jsonObject.getJSONArray("image_url").getString(0);
            String imageUrl1 = jsonObject.getJSONArray("image_url").getString(1);
            String imageUrl2 = jsonObject.getJSONArray("image_url").getString(2);
            String imageUrl3 = jsonObject.getJSONArray("image_url").getString(3);

            a.resultUrl0 = AppConfig.imageBaseUrl + imageUrl0;
            a.resultUrl1 = AppConfig.imageBaseUrl + imageUrl1;
            a.resultUrl2 = AppConfig.imageBaseUrl + imageUrl2;
            a.resultUrl3 = AppConfig.imageBaseUrl + imageUrl3;

            // Only the first result is shown now; the other three wait in resultUrl1 to
            // resultUrl3.
            a.loadImage(a.resultUrl0, a.resultImageView);
        } catch (Exception e) {
            e.printStackTrace();
            TextToImageErrorListener.retry(a);
        }
    }
}
