/*
 * Volley POST for the outpaint expand step. The form fields carry the uploaded image name, the
 * user id, a token from TokenHelper for that id, and the canvas layout from the outpaint screen.
 * The id and token are also sent as headers. The canvas fields are read when Volley builds the
 * body, so they reflect the screen's state at send time rather than at construction.
 */
package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import config.AppConfig;
import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintRequest extends StringRequest {

    public final String imageName;
    public final OutPaintActivity outPaintActivity;
    public final String userId;

    @Override
    public final Map getHeaders() {
        HashMap hashmap = new HashMap();
        String uid = userId;
        hashmap.put("Uid", "" + uid);
        hashmap.put("Versioncode", "16701");
        hashmap.put("Accept-Version", "v1");
        OutPaintActivity activity = outPaintActivity;
        activity.getClass();
        String token = TokenHelper.appendToken(activity, uid);
        // Prefixing with "" writes "null" if the token is null; the form field below puts the
        // token in without this prefix.
        hashmap.put("Token", "" + token);
        hashmap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashmap;
    }

    @Override
    public final Map getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("image_name", imageName);

        String uid = userId;
        hashmap.put("Uid", uid);

        OutPaintActivity activity = outPaintActivity;
        activity.getClass();
        String token = TokenHelper.appendToken(activity, uid);
        hashmap.put("Token", token);

        // Four comma-separated numbers in the order width, height, x offset, y offset, for example
        // "1024,768,128,0".
        String canvasData = activity.canvasWidth + "," + activity.canvasHeight + "," + activity.offsetX + "," + activity.offsetY;
        hashmap.put("canvas_info", canvasData);

        return hashmap;
    }

    public OutPaintRequest(OutPaintActivity activity, String url, OutPaintResponseListener listener, OutPaintErrorListener errorListener, String imageName, String uid) {
        super(Request.Method.POST, url, listener, errorListener);
        outPaintActivity = activity;
        this.imageName = imageName;
        userId = uid;
    }
}
