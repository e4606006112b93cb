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
        String s = userId;
        hashmap.put("Uid", "" + s);
        hashmap.put("Versioncode", "16701");
        hashmap.put("Accept-Version", "v1");
        EnhanceActivity activity = enhanceActivity;
        activity.getClass();
        String s1 = AppConfig.appKey;
        String s2 = TokenHelper.appendToken(activity, s);
        hashmap.put("Token", s2);
        hashmap.put("Content-Type", "application/x-www-form-urlencoded");
        hashmap.put("User-Agent", "okhttp/4.9.3");
        return hashmap;
    }

    @Override
    public final Map getParams() {
        HashMap hashmap = new HashMap();
        EnhanceActivity activity = enhanceActivity;
        String s = activity.imageUrl.replace(AppConfig.imageBaseUrl, "");
        hashmap.put("image_name", s);
        String s1 = userId;
        hashmap.put("Uid", s1);
        activity.getClass();
        String s3 = TokenHelper.appendToken(activity, s1);
        hashmap.put("Token", s3);
        return hashmap;
    }

    public EnhanceRequest(EnhanceActivity enhanceactivity, String s, EnhanceResponseListener listener, ErrorLogListener errorlistener, String s1) {
        super(Request.Method.POST, s, listener, errorlistener);
        enhanceActivity = enhanceactivity;
        userId = s1;
    }
}
