/*
 * Receives failed Volley requests; the handler reads the error's message and has no other effect.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MessageErrorLogger implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.getMessage();
    }
}
