package state;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.internal.ads.Yc;

import ads.RewardListener;

import request.AdShowTask;

import app.actions.AdLoadCallback;
import app.dispatch.ActionRunnable;
import app.splash.SplashRunnable;

import brarovel.ai.aiart.Utils.AdsPref;

/**
 * The app's full-screen ad: registered at the splash, it loads one ad when ads are on; a screen
 * that asks for it (UiHelper) shows it and its task runs when the ad is dismissed (ActionTask 2).
 * While no ad is loaded, ad is null.
 */
public final class ResultState implements AdShowTask {
    /**
     * A single shared instance, created lazily under the class lock in getInstance.
     */
    private static ResultState instance;

    public Context context;
    /** The loaded ad, set by AdLoadCallback. */
    public Object ad;
    /** The ProgressState of the task waiting behind the shown ad. */
    public Object progress;
    public Object retryTask;
    public Object requestHandler;

    public static synchronized ResultState getInstance() {
        if (instance == null) {
            instance = new ResultState();
        }
        return instance;
    }

    public void register(Activity activity) {
        // This keeps the application context rather than the activity, so the singleton does not
        // hold on to the splash screen.
        this.context = activity.getApplicationContext();
        retry(0);
    }

    /** Loads an ad when ads are on; attempt counts the loads before this one. */
    public void retry(int attempt) {
        AdsPref adsPref = new AdsPref(this.context);
        // With ads off nothing is loaded and ad stays null.
        if (adsPref.getAdStatus()) {
            // This call does not set ad itself. The loaded ad arrives through the callback.
            Yc.a(this.context, adsPref.getAdMobRewardId(), new RewardListener(new SplashRunnable(16)), new AdLoadCallback(this, 2, this));
        }
    }

    /** The ad is loaded; it waits for the next screen that asks for it. */
    @Override
    public void onAdReady() {
    }

    /** Shows the loaded ad over activity behind a loading dialog; task runs once it is dismissed. */
    public void show(Activity activity, Object task) {
        // The dialog cannot be cancelled, so the user cannot dismiss it while the ad is pending.
        // It is stored with the task so it can be closed later.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading Ad...");
        dialog.setCancelable(false);
        dialog.show();
        // Kind 0 makes run() a no-op. This object only carries the task, wrapped as ActionRunnable
        // kind 24, and the dialog.
        ProgressState waiting = new ProgressState(activity, 0, null);
        waiting.requestHandler = new ActionRunnable(task, 24);
        waiting.progressDialog = dialog;
        // Only one waiting task is kept, so a second show replaces the first. show needs a loaded
        // ad: with ad null, the cast call below throws NullPointerException.
        this.progress = waiting;
        ((Yc) this.ad).b(activity, null);
    }
}
