package app.actions;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.GenerateActivity;

/**
 * Text-to-image POST (prompt, ratio, style and the Uid/Token pair), form encoded.
 */
public final class TextToImageRequest extends StringRequest {

    public final GenerateActivity activity;
    public final String uid;

    public TextToImageRequest(GenerateActivity activity,
                              String url,
                              TextToImageSuccessListener responseListener,
                              TextToImageErrorListener errorListener,
                              String uid) {
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The Token is computed again each time the headers are asked for.
        return uidHeaders(activity, uid);
    }

    /** The headers of a form POST that carries the Uid/Token pair (also PromptRequest's). */
    static Map<String, String> uidHeaders(Context context, String uid) {
        HashMap<String, String> params = new HashMap<>();
        // Appending "" turns a null uid into the text "null" rather than a null header value.
        params.put("Uid", uid + "");
        params.put("Versioncode", "16701");
        params.put("Accept-Version", "v1");
        params.put("Token", TokenHelper.appendToken(context, uid) + "");
        params.put("Content-Type", "application/x-www-form-urlencoded");
        return params;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Both values travel as text, "1" and "true", in the form body.
        params.put("is_translate", "1");
        params.put("is_first", "true");
        GenerateActivity a = activity;
        // With style "ymg", no style_id parameter is sent.
        if (!a.style.equals("ymg")) {
            params.put("style_id", a.style);
        }
        params.put("ratio", a.ratio);
        params.put("prompt", a.prompt);
        // Uid and Token are sent twice, as headers and as form fields.
        params.put("Uid", uid);
        // Unlike the header, no "" is appended here, so a null uid stays null in the map.
        params.put("Token", TokenHelper.appendToken(a, uid));
        return params;
    }
}
