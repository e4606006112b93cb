package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.ImagePromptActivity;

/**
 * Image-to-prompt POST: the uploaded image name plus the Uid/Token pair, form encoded.
 */
public final class PromptRequest extends StringRequest {

    public final ImagePromptActivity activity;
    public final String uid;
    public final String imageName;

    public PromptRequest(ImagePromptActivity activity, String url, ImageResultListener responseListener,
                         StringErrorLogger errorListener, String uid, String imageName) {
        // Because this is a POST, Volley sends the map from getParams as a form-encoded body.
        super(Request.Method.POST, url, responseListener, errorListener);
        this.activity = activity;
        this.uid = uid;
        this.imageName = imageName;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The headers come from TextToImageRequest's helper, built for the same uid.
        return TextToImageRequest.uidHeaders(activity, uid);
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("image_name", imageName);
        params.put("Uid", uid);
        // The token is rebuilt on every getParams call and never stored.
        params.put("Token", TokenHelper.appendToken(activity, uid));
        return params;
    }
}
