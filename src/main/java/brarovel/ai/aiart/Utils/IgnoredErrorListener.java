/*
 * Volley error listener that does nothing, so a failed request is dropped without any handling.
 */
package brarovel.ai.aiart.Utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoredErrorListener implements Response.ErrorListener {
    public IgnoredErrorListener() {
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
    }
}
