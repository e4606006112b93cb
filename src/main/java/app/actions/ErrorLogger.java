/*
 * Acts as a Volley error listener whose only step reads the failed request's message.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogger implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        error.getMessage();
    }
}
