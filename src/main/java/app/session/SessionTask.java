package app.session;

import android.app.Activity;

import com.google.android.gms.internal.ads.d6_2;

/**
 * A full screen ad kept for the activity that waits on it: when the session reaches its ad step the
 * ad is shown once (ads.request.DispatchRunnable kind 21), and once it is dismissed, or when there is
 * no ad or another one is on screen, the session goes on with run().
 */
public abstract class SessionTask implements Runnable {
    /** True while a full screen ad is on screen. */
    public static boolean active;

    /**
     * The activity waiting on the ad. It has no initial value, so it stays null until it is
     * assigned.
     */
    public Activity activity;

    /** The loaded ad (app.actions.AdLoadCallbackHolder stores it); null once it has been shown. */
    public d6_2 interstitialAd;
}
