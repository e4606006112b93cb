package app.actions;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

import config.AppConfig;
import brarovel.ai.aiart.Activity.ImagePromptActivity;

/**
 * Shows the prompt made from the picture ("prompt", inside "data" when the answer has one), keeps
 * it in AppConfig.prompt for the create tab, and lets the waiting progress thread finish.
 */
public final class JsonSuccessListener implements Response.Listener<JSONObject> {

    public final ImagePromptActivity activity;

    public JsonSuccessListener(ImagePromptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        ImagePromptActivity a = activity;
        if (a.isFinishing()) {
            return;
        }
        JSONObject data = response.optJSONObject("data");
        // An answer without a "data" object is read from the top level. A missing prompt gives "".
        String prompt = (data != null ? data : response).optString("prompt", "");
        AppConfig.prompt = prompt;
        a.statusText.setText(prompt);
        a.resultIcon.setVisibility(View.VISIBLE);
        a.loadingBar.setVisibility(View.GONE);
        // notify must hold the lock. It wakes a single thread waiting on waitLock.
        synchronized (a.waitLock) {
            a.waitLock.notify();
        }
    }
}
