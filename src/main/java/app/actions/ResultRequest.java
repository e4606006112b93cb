/*
 * Builds the Volley POST that fetches the result image for an image name; replies go to
 * ResultImageListener and errors go to ResponseErrorLogger. Uid and Token are sent twice, once as
 * headers and once as form fields. The token is computed anew on each getHeaders and getParams
 * call.
 */
package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.ResultActivity;

/**
 * 결과 이미지 POST 요청 (헤더와 파라미터에 Uid, Token 포함)
 */
public final class ResultRequest extends StringRequest {

    public final ResultActivity activity;
    public final String uid;
    public final String imageName;

    public ResultRequest(ResultActivity activity,
                         String url,
                         ResultImageListener responseListener,
                         ResponseErrorLogger errorListener,
                         String uid,
                         String imageName) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
        this.uid = uid;
        this.imageName = imageName;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Uid", uid);
        params.put("Versioncode", "16701");
        params.put("Accept-Version", "v1");
        ResultActivity a = activity;
        params.put("Token", TokenHelper.appendToken(a, uid));
        params.put("Content-Type", "application/x-www-form-urlencoded");
        params.put("User-Agent", "okhttp/4.9.3");
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Every occurrence of AppConfig.imageBaseUrl is removed, so a full result URL is sent as
        // the part after the base. A name without that prefix is sent unchanged.
        params.put("image_name", imageName.replace(AppConfig.imageBaseUrl, ""));
        params.put("Uid", uid);
        ResultActivity a = activity;
        params.put("Token", TokenHelper.appendToken(a, uid));
        return params;
    }
}
