/*
 * Receives failed Volley requests; the handler turns the error into a string and has no other
 * effect.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StringErrorLogger implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.toString();
    }
}
