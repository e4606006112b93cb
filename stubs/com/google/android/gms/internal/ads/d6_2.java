// Stand-in for the Google Mobile Ads SDK's AppOpenAd. No ad is served here: every load ends in
// onLoadFailed with "no fill" (code 3), posted to the main thread as the SDK does.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcontent.ActionBase;
import adcontent.AdError;
import app.ads.AdCallback;
import app.ads.model.LoadRequest;

public abstract class d6_2 {
    /** Holds the full screen content callback of a loaded ad. */
    public final Callbacks b = new Callbacks();

    /** Loads an app open ad for the unit. */
    public static void a(Context context, String adUnitId, LoadRequest request, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(AdError.noFill()));
    }

    /** Shows the loaded ad. */
    public abstract void b(Activity activity);

    public static final class Callbacks {
        public ActionBase r;
    }
}
