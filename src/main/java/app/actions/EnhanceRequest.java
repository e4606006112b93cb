/*
 * Volley POST request for the enhance step. It sends the enhance screen's image name, with the
 * image base URL removed, as a form field together with the user id and a token that TokenHelper
 * builds from the screen and that id. The id and token are repeated in the headers. Replies and
 * failures go to the two listeners given to the constructor.
 */
package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.EnhanceActivity;

public final class EnhanceRequest extends StringRequest {

    public final EnhanceActivity enhanceActivity;
    public final String userId;

    @Override
    public final Map getHeaders() {
        HashMap hashmap = new HashMap();
        String uid = userId;
        // Prefixing with "" turns a null id into the text "null" instead of putting null in the
        // map.
        hashmap.put("Uid", "" + uid);
        hashmap.put("Versioncode", "16701");
        hashmap.put("Accept-Version", "v1");
        EnhanceActivity activity = enhanceActivity;
        // getClass() throws NullPointerException here if the activity is null, before the token is
        // built.
        activity.getClass();
        String token = TokenHelper.appendToken(activity, uid);
        hashmap.put("Token", token);
        hashmap.put("Content-Type", "application/x-www-form-urlencoded");
        hashmap.put("User-Agent", "okhttp/4.9.3");
        return hashmap;
    }

    @Override
    public final Map getParams() {
        HashMap hashmap = new HashMap();
        EnhanceActivity activity = enhanceActivity;
        // For example, imageUrl "<base>abc_0.jpg" becomes "abc_0.jpg". Note that replace removes
        // every occurrence of the base, not only a leading one.
        String imageName = activity.imageUrl.replace(AppConfig.imageBaseUrl, "");
        hashmap.put("image_name", imageName);
        String uid = userId;
        hashmap.put("Uid", uid);
        activity.getClass();
        String token = TokenHelper.appendToken(activity, uid);
        hashmap.put("Token", token);
        return hashmap;
    }

    public EnhanceRequest(EnhanceActivity activity, String url, EnhanceResponseListener listener, ErrorLogListener errorListener, String uid) {
        super(Request.Method.POST, url, listener, errorListener);
        enhanceActivity = activity;
        userId = uid;
    }
}
