/*
 * Parses the inpainting reply, stores four absolute result URLs on the activity and displays the
 * first. When the reply cannot be parsed, it falls back to the same choice the error listener
 * makes, so both outcomes end in either loadResultImages or another inpaint call.
 */
package app.actions;

import com.android.volley.Response;

import org.json.JSONObject;

import config.AppConfig;
import brarovel.ai.aiart.Activity.Generate2Activity;

public final class InpaintSuccessListener implements Response.Listener {
    public final Generate2Activity activity;
    public final String imageName;
    public final String maskName;

    public InpaintSuccessListener(Generate2Activity generate2Activity, String imageName, String maskName) {
        this.activity = generate2Activity;
        this.imageName = imageName;
        this.maskName = maskName;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        Generate2Activity generate2Activity = this.activity;
        // A finishing activity gets no field updates or image loads.
        if (generate2Activity.isFinishing()) {
            return;
        }
        try {
            // Expects data.image_url to hold at least four strings; a missing key or a shorter
            // array throws and lands in the catch block.
            JSONObject data = new JSONObject(response).getJSONObject("data");
            String url0 = data.getJSONArray("image_url").getString(0);
            String url1 = data.getJSONArray("image_url").getString(1);
            String url2 = data.getJSONArray("image_url").getString(2);
            String url3 = data.getJSONArray("image_url").getString(3);
            // Each server path is made absolute by prefixing AppConfig.baseUrl, so a path "a.png"
            // becomes baseUrl followed by "a.png".
            String firstUrl = AppConfig.baseUrl + url0;
            generate2Activity.resultUrl0 = AppConfig.baseUrl + url0;
            generate2Activity.resultUrl1 = AppConfig.baseUrl + url1;
            generate2Activity.resultUrl2 = AppConfig.baseUrl + url2;
            generate2Activity.resultUrl3 = AppConfig.baseUrl + url3;
            generate2Activity.loadImage(firstUrl, generate2Activity.resultImageView);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            if (generate2Activity.prefManager.getString("type").equals("on")) {
                Generate2Activity.loadResultImages(generate2Activity);
            } else {
                Generate2Activity.inpaint(generate2Activity, this.imageName, this.maskName);
            }
        }
    }
}
