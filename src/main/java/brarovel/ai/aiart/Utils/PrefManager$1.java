package brarovel.ai.aiart.Utils;

import com.android.volley.Response;

/**
 * Success listener with an empty body, so any response body is discarded.
 */
class PrefManager$1 implements Response.Listener<String> {
    public PrefManager$1() {
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(String str) {
    }
}
