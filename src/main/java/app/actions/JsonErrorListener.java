package app.actions;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.ImagePromptActivity;

/**
 * The prompt is not ready (or the call failed): asks for the same result again a second later,
 * while the screen is open.
 */
public final class JsonErrorListener implements Response.ErrorListener, Runnable {

    public final ImagePromptActivity activity;
    public final String promptId;

    public JsonErrorListener(ImagePromptActivity activity, String promptId) {
        this.activity = activity;
        this.promptId = promptId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing()) {
            // Posting to the main looper runs the retry on the UI thread, whatever thread
            // delivered the error.
            new Handler(Looper.getMainLooper()).postDelayed(this, 1000L);
        }
    }

    @Override
    public void run() {
        // This is checked again, because the screen may close during the one-second wait.
        if (!activity.isFinishing()) {
            ImagePromptActivity.fetchPromptResult(activity, promptId);
        }
    }
}
