/*
 * Handles a failed inpainting request by choosing the next step from the stored "type" preference.
 * When it is "on", result images are loaded; otherwise inpaint is called again with the same image
 * and mask names.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.Generate2Activity;

public final class InpaintErrorListener implements Response.ErrorListener {
    public final Generate2Activity activity;
    public final String imageName;
    public final String maskName;

    public InpaintErrorListener(Generate2Activity generate2Activity, String imageName, String maskName) {
        this.activity = generate2Activity;
        this.imageName = imageName;
        this.maskName = maskName;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Generate2Activity generate2Activity = this.activity;
        // Every Volley error takes this path; the error object itself is not inspected.
        if (generate2Activity.prefManager.getString("type").equals("on")) {
            Generate2Activity.loadResultImages(generate2Activity);
        } else {
            Generate2Activity.inpaint(generate2Activity, this.imageName, this.maskName);
        }
    }
}
