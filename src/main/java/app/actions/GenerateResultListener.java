/*
 * Parses the generate reply's data.image_url array and prefixes each of its first four entries
 * with AppConfig.imageBaseUrl, storing them in resultUrl0 to resultUrl3. It then shows the first
 * one through loadImage. Any parse failure takes the same retry path as GenerateErrorListener,
 * chosen by the "type" preference.
 */
package app.actions;

import com.android.volley.Response;

import org.json.JSONObject;

import config.AppConfig;
import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * 생성된 네 개의 image_url을 저장하고 첫 번째 이미지를 로드
 * 실패 시 type 설정에 따라 다시 처리
 */
public final class GenerateResultListener implements Response.Listener<String> {

    public final GenerateActivity activity;
    public final String imageName;

    public GenerateResultListener(GenerateActivity activity, String imageName) {
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void onResponse(String response) {
        GenerateActivity a = activity;
        if (a.isFinishing()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");

            // The array needs at least four entries. With only three, getString(3) throws before
            // any field is assigned, so resultUrl0 to resultUrl3 keep their old values and the
            // retry path runs.
            String imageUrl0 = jsonObject.getJSONArray("image_url").getString(0);
            String imageUrl1 = jsonObject.getJSONArray("image_url").getString(1);
            String imageUrl2 = jsonObject.getJSONArray("image_url").getString(2);
            String imageUrl3 = jsonObject.getJSONArray("image_url").getString(3);

            String urlToLoad = AppConfig.imageBaseUrl + imageUrl0;

            a.resultUrl0 = AppConfig.imageBaseUrl + imageUrl0;
            a.resultUrl1 = AppConfig.imageBaseUrl + imageUrl1;
            a.resultUrl2 = AppConfig.imageBaseUrl + imageUrl2;
            a.resultUrl3 = AppConfig.imageBaseUrl + imageUrl3;

            a.loadImage(urlToLoad, a.resultImageView);

        } catch (Exception e) {
            e.printStackTrace();
            if (a.prefManager.getString("type").equals("on")) {
                GenerateActivity.loadResultImages(a);
            } else {
                a.requestImageToImage(imageName);
            }
        }
    }
}
