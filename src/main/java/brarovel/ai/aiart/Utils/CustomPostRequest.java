/*
 * Volley POST with caller-supplied headers and no body, used only for the upload URL it gets back.
 * parseNetworkResponse copies the X-Goog-Upload-Url response header into the shared static
 * AppConfig.uploadUrl and ignores the response body.
 */
package brarovel.ai.aiart.Utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import config.AppConfig;

public class CustomPostRequest extends Request<String> {
    private static final String TAG = "CustomPostRequest";
    private final Response.Listener<String> listener;
    private final Map<String, String> headers;
    public CustomPostRequest(String url, Map<String, String> headers, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, errorListener);
        this.listener = listener;
        this.headers = headers;
    }
    @Override
    public byte[] getBody() {
        // Return an empty body; no body is sent.
        return new byte[0];
    }
    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

            // Runs on a Volley worker thread before deliverResponse, so uploadUrl is already set
            // when the listener is called; the listener always receives null, and a response
            // without the header stores null.
            AppConfig.uploadUrl = response.headers.get("X-Goog-Upload-Url");
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
