/*
 * When a face swap upload fails, shows the error's message in a short toast.
 */
package app.actions;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import brarovel.ai.aiart.Activity.SwapActivity;

public final class SwapErrorListener implements Response.ErrorListener {
    public final SwapActivity activity;

    public SwapErrorListener(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Uses the application context, which stays valid even if the activity is finishing.
        Toast.makeText(this.activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
        volleyError.toString();
    }
}
