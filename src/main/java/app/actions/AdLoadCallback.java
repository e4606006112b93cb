/*
 * Receives rewarded-ad load results. In modes 0 and 1, owner is a result-screen or swap-screen
 * click listener and dialog is a ProgressDialog. A load closes the dialog, attaches an ActionTask
 * with the same mode as the ad's callback, and shows the ad at once. A failure closes the dialog
 * and shows a toast. In the other modes, owner is a ResultState and dialog an AdShowTask. The
 * loaded ad is stored on the ResultState and the task is told it is ready, while a failure clears
 * the stored ad.
 */
package app.actions;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Yc;

import adcontent.AdError;
import adload.AdCallback;
import app.ads.CardViewDelegate;
import app.ads.FlagValueProvider;
import state.ResultState;
import request.AdShowTask;

public final class AdLoadCallback extends AdCallback {

    public final Object owner;
    public final Object dialog;
    public final int mode;

    public AdLoadCallback(final Object owner, final int mode, Object dialog) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onAdFailedToLoad(final AdError error) {
        switch (mode) {
            case 0:
                error.toString();
                // The dialog is dismissed only if it is still showing.
                if (((ProgressDialog) this.dialog).isShowing()) ((ProgressDialog) this.dialog).dismiss();
                Toast.makeText(((ResultScreenClickListener) this.owner).activity, "Ad not load", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                error.toString();
                if (((ProgressDialog) this.dialog).isShowing()) ((ProgressDialog) this.dialog).dismiss();
                Toast.makeText(((SwapResultClickListener) this.owner).swapActivity, "Ad not load", Toast.LENGTH_SHORT).show();
                return;
            default:
                ((ResultState) this.owner).ad = null;
        }
    }

    @Override
    public final void onAdLoaded(final Object o) {
        switch (mode) {
            case 0:
                Yc rewardedAd = (Yc) o;
                if (((ProgressDialog) this.dialog).isShowing()) ((ProgressDialog) this.dialog).dismiss();
                // Passing this callback and the same mode means dismissing the ad runs the
                // matching branch of ActionTask, with this object as its target.
                rewardedAd.c.s = new ActionTask(this, mode);
                rewardedAd.b(((ResultScreenClickListener) this.owner).activity, new CardViewDelegate(22));
                return;
            case 1:
                rewardedAd = (Yc) o;
                if (((ProgressDialog) this.dialog).isShowing()) ((ProgressDialog) this.dialog).dismiss();
                rewardedAd.c.s = new ActionTask(this, mode);
                rewardedAd.b(((SwapResultClickListener) this.owner).swapActivity, new FlagValueProvider(23));
                return;
            default:
                rewardedAd = (Yc) o;
                ((ResultState) this.owner).ad = rewardedAd;
                // The mode is fixed at 2, so ActionTask always treats owner as a ResultState here,
                // whatever this callback's mode is.
                rewardedAd.c.s = new ActionTask(this, 2);
                ((AdShowTask) dialog).onAdReady();
        }
    }
}
