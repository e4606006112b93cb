/*
 * Volley listener for face swap uploads. Unless the activity is finishing, it parses the raw
 * response bytes as JSON, requires top-level code and msg fields and a data object holding a
 * string code, and passes that inner code to SwapActivity.loadResultImages. A missing field or
 * invalid JSON prints the stack trace and shows a generic error toast.
 */
package app.actions;

import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.SwapActivity;

public final class SwapResponseListener implements Response.Listener {
    public final SwapActivity activity;

    public SwapResponseListener(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override
    public final void onResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        SwapActivity swapActivity = this.activity;
        if (swapActivity.isFinishing()) {
            return;
        }
        try {
            // new String(bytes) decodes with the platform default charset, which is UTF-8 on
            // Android.
            JSONObject jSONObject = new JSONObject(new String(networkResponse.data));
            jSONObject.toString(2);
            // These reads only check that the fields exist: a missing code or msg throws
            // JSONException and lands in the catch.
            jSONObject.getInt("code");
            jSONObject.getString("msg");
            String string = jSONObject.getJSONObject("data").getString("code");
            swapActivity.loadResultImages(string);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(swapActivity, "something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }
}
