// Stand-in for the Google Mobile Ads SDK's background query info task.
package queries;

import android.content.Context;

import com.google.android.gms.internal.ads.dc;

import requests.RequestInfo;

public final class QueryTask implements Runnable {
    public final Context context;
    public final RequestInfo request;
    public final QueryCallback callback;
    public final int format;

    public QueryTask(Context context, RequestInfo request, QueryCallback callback, int format) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new dc(context, format, request.data).o(callback);
    }
}
