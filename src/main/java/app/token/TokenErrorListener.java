/*
 * Volley error callback that only calls toString on the failure, so a failed request changes no
 * state.
 */
package app.token;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TokenErrorListener implements Response.ErrorListener {
   public final void onErrorResponse(VolleyError error) {
      error.toString();
   }
}
