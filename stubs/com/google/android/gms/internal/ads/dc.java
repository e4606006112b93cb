// Stand-in for the Google Mobile Ads SDK's query info generator. No ads service runs here, so generation
// fails, reported to the callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import queries.QueryCallback;

public final class dc {
    public final Context context;
    public final int format;
    public final Object request;

    public dc(Context context, int format, Object request) {
        this.context = context;
        this.format = format;
        this.request = request;
    }

    public void o(QueryCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Internal Error."));
    }
}
