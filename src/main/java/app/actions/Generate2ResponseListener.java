/*
 * Receives a Volley response for Generate2Activity and, unless that screen is finishing, starts an
 * ImageUploadTask with code 0 on AppConfig.uploadUrl and the image URL captured at construction.
 */
package app.actions;

import com.android.volley.Response;

import config.AppConfig;

import brarovel.ai.aiart.Activity.Generate2Activity;

public final class Generate2ResponseListener
implements Response.Listener {
    public final Generate2Activity activity;
    public final String imageUrl;

    public Generate2ResponseListener(Generate2Activity generate2Activity, String imageUrl) {
        this.activity = generate2Activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        Generate2Activity generate2Activity = this.activity;
        // A screen already on its way out would otherwise start an upload tied to an activity that
        // is closing.
        if (!generate2Activity.isFinishing()) {
            new ImageUploadTask(generate2Activity, 0).execute(new String[]{AppConfig.uploadUrl, this.imageUrl});
        }
    }
}
