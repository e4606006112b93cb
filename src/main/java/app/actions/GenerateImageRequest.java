/*
 * Volley POST request that submits an inpainting job. The constructor stores the image name, mask
 * name and uid. Volley later calls getHeaders and getParams to build the request, and getParams
 * reads the prompt and ratio from the activity at that moment. The success and error listeners
 * handed to the superclass receive the string reply.
 */
package app.actions;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenHelper;
import brarovel.ai.aiart.Activity.Generate2Activity;

public final class GenerateImageRequest extends StringRequest {
    public final Generate2Activity activity;
    public final String imageName;
    public final String maskName;
    public final String uid;

    public GenerateImageRequest(Generate2Activity generate2Activity, String url, InpaintSuccessListener successListener, InpaintErrorListener errorListener, String imageName, String maskName, String uid) {
        super(Request.Method.POST, url, successListener, errorListener);
        this.activity = generate2Activity;
        this.imageName = imageName;
        this.maskName = maskName;
        this.uid = uid;
    }

    @Override
    public final Map getHeaders() {
        HashMap hashMap = new HashMap();
        String uid = this.uid;
        // Appending "" turns a null uid into the text "null" here, while getParams puts the raw
        // uid.
        hashMap.put("Uid", uid + "");
        hashMap.put("Versioncode", "16701");
        hashMap.put("Accept-Version", "v1");
        Generate2Activity generate2Activity = this.activity;
        hashMap.put("Token", TokenHelper.appendToken(generate2Activity, uid) + "");
        // Marks the body as form-encoded, the format StringRequest uses for the map returned by
        // getParams.
        hashMap.put("Content-Type", "application/x-www-form-urlencoded");
        return hashMap;
    }

    @Override
    public final Map getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("is_translate", "1");
        hashMap.put("is_img2img", "1");
        hashMap.put("image_name", this.imageName);
        hashMap.put("mask_name", this.maskName);
        Generate2Activity generate2Activity = this.activity;
        // Prompt and ratio come from the activity when this method runs, not from values captured
        // in the constructor.
        hashMap.put("prompt", generate2Activity.prompt);
        hashMap.put("ratio", generate2Activity.ratio);
        String uid = this.uid;
        hashMap.put("Uid", uid);
        hashMap.put("Token", TokenHelper.appendToken(generate2Activity, uid));
        return hashMap;
    }
}
