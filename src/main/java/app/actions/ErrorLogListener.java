/*
 * Receives a failed Volley request and only reads its message; nothing is shown to the user or
 * retried.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String message = volleyError.getMessage();
    }

    public ErrorLogListener() {
    }
}
