/*
 * Handles a failed Volley generate request by trying again through GenerateActivity. When the
 * stored "type" preference equals "on", it calls loadResultImages. Otherwise it calls
 * requestImageToImage again with the same image name.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * 요청 실패 시 type 설정에 따라 다시 처리
 */
public final class GenerateErrorListener implements Response.ErrorListener {

    public final GenerateActivity activity;
    public final String imageName;

    public GenerateErrorListener(GenerateActivity activity, String imageName) {
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        GenerateActivity a = activity;
        if (a.prefManager.getString("type").equals("on")) {
            GenerateActivity.loadResultImages(a);
        } else {
            a.requestImageToImage(imageName);
        }
    }
}
