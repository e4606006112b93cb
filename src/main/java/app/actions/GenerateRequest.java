/*
 * Builds the Volley POST that asks for image generation from the GenerateActivity's current
 * settings, sent as a form-encoded body. The headers are fixed constants. getParams reads style,
 * ratio and prompt from the activity each time Volley asks for the body, so the values in place at
 * send time are used. Replies go to GenerateResultListener, and errors go to
 * GenerateErrorListener.
 */
package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * 이미지 생성 POST 요청 (style, ratio, prompt 및 Uid, Token 포함)
 */
public final class GenerateRequest extends StringRequest {

    public final GenerateActivity activity;
    public final String imageName;
    public final String uid;

    public GenerateRequest(GenerateActivity activity,
                           String url,
                           GenerateResultListener responseListener,
                           GenerateErrorListener errorListener,
                           String imageName,
                           String uid) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
        this.imageName = imageName;
        this.uid = uid;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Versioncode", "16701");
        params.put("Accept-Version", "v1");
        params.put("Content-Type", "application/x-www-form-urlencoded");
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_translate", "1");
        params.put("is_img2img", "1");
        params.put("image_name", imageName);
        params.put("denoising_strength", "50");
        params.put("is_first", "true");
        GenerateActivity a = activity;
        // The "ymg" style sends no style_id field at all. Any other style is sent as it is, so a
        // style of "anime" gives style_id=anime.
        if (!a.style.equals("ymg")) {
            params.put("style_id", a.style);
        }
        params.put("ratio", a.ratio);
        params.put("prompt", a.prompt);
        params.put("Uid", uid);
        // The Token value comes from TokenHelper.appendToken for this activity and uid, and it is
        // computed again on every getParams call.
        params.put("Token", TokenHelper.appendToken(a, uid));
        return params;
    }
}
