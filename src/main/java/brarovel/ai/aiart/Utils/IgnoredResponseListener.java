/*
 * Volley string response listener that discards the response body without reading it.
 */
package brarovel.ai.aiart.Utils;

import com.android.volley.Response;

class IgnoredResponseListener implements Response.Listener<String> {
    public IgnoredResponseListener() {
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(String str) {
    }
}
