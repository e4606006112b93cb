// Stand-in for the Google Mobile Ads SDK's RewardedAd. No ad is served here: every load ends in
// onAdFailedToLoad with "no fill" (code 3), posted to the main thread as the SDK does.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcontent.ActionBase;
import adcontent.AdError;
import adload.AdCallback;

public abstract class Yc {
    /** Holds the full screen content callback of a loaded ad. */
    public final Callbacks c = new Callbacks();

    /** Loads a rewarded ad for the unit; request is the AdRequest. */
    public static void a(Context context, String adUnitId, Object request, AdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdError.noFill()));
    }

    /** Shows the loaded ad; rewardListener hears of the earned reward. */
    public abstract void b(Activity activity, Object rewardListener);

    public static final class Callbacks {
        public ActionBase s;
    }
}
