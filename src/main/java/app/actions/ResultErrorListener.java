/*
 * A Volley error listener that reads the error message and does nothing more.
 */
package app.actions;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResultErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(final VolleyError error) {
        final String message = error.getMessage();

    }

}
