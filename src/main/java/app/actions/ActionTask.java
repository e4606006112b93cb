/*
 * Reacts to ad show and dismiss events, and picks its behaviour from mode. The type of target also
 * depends on mode. In modes 0 and 1, dismissing a rewarded ad hides the premium markers on the
 * result or swap screen. Mode 2 drops the stored ad and tears down any pending progress state.
 * Mode 3 cancels the request and retries it. In modes 4 and above, the session task is reset and
 * run again. SessionTask.active is set to true when the mode 4 ad shows and set to false again
 * when any mode of 4 or above is dismissed.
 */
package app.actions;

import android.app.ProgressDialog;
import android.view.View;

import adcontent.ActionBase;
import config.AppConfig;
import state.ResultState;
import state.ProgressState;
import request.RequestHandler;
import request.RetryTask;
import app.session.SessionTask;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class ActionTask  extends ActionBase
{
   /**
    * An AdLoadCallback in modes 0 to 2, a RetryTask in mode 3, and a SessionTask otherwise. If the
    * object does not match its mode, the first callback throws a ClassCastException.
    */
   public final Object target;
   public final int mode;
   public ActionTask(Object target, int mode)
   {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onAdDismissed()
   {
      switch (mode) {
         case 0:
            // The global rewarded flag is set before the two premium views on the result screen
            // are hidden.
            AppConfig.rewarded = true;
            final ResultScreenClickListener clickListener = (ResultScreenClickListener) ((AdLoadCallback) target).owner;
            clickListener.activity.premiumIcon4.setVisibility(View.GONE);
            clickListener.activity.upgradeButton.setVisibility(View.GONE);
            return;
         case 1:
            AdLoadCallback adLoadCallback = (AdLoadCallback) target;
            SwapResultActivity swapResultActivity = ((SwapResultClickListener) adLoadCallback.owner).swapActivity;
            swapResultActivity.adShown = true;
            swapResultActivity.premiumIcon.setVisibility(View.GONE);
            ((SwapResultClickListener) adLoadCallback.owner).swapActivity.premiumBadge.setVisibility(View.GONE);
            return;
         case 2:
            AdLoadCallback adLoadCallback1 = (AdLoadCallback) target;
            ResultState resultState = (ResultState) adLoadCallback1.owner;
            // If a progress state is still pending, its request is cancelled and its dialog
            // dismissed. Progress is then set to null, so a repeated callback skips this block.
            resultState.ad = null;
            final ProgressState progressState = (ProgressState) resultState.progress;
            if (progressState != null) {
               ((RequestHandler) progressState.requestHandler).cancel();
               ((ProgressDialog) progressState.progressDialog).dismiss();
               resultState.progress = null;
            }
            return;
         case 3:
            final RetryTask retryTask = ((RetryTask) target);
            resultState = retryTask.state;
            resultState.retryTask = null;
            ((RequestHandler) resultState.requestHandler).cancel();
            // The retry reuses the attempt value held by the RetryTask. Nothing here increments
            // it.
            retryTask.state.retry(retryTask.attempt);
            return;
         // Runs for mode 4 and for every mode not listed above.
         default:
            SessionTask sessionTask = (SessionTask) target;
            sessionTask.interstitialAd = null;
            // Only the mode 4 branch of onAdShowed sets this flag to true.
            SessionTask.active = false;
            sessionTask.run();
            return;
      }
   }

   @Override
   public void onAdShowed() {
      switch (mode) {
         case 2:
            ((ResultState) ((AdLoadCallback) target).owner).ad = null;
            return;
         case 4:
            SessionTask.active = true;
            return;
      }
   }

   @Override
   public void onAdFailedToShow() {
      switch (mode) {
         // A failure to show in mode 3 takes the same cancel-and-retry path as a dismissal. All
         // other modes ignore the failure.
         case 3:
            final RetryTask retryTask = ((RetryTask) target);
            final ResultState resultState = retryTask.state;
            resultState.retryTask = null;
            ((RequestHandler) resultState.requestHandler).cancel();
            retryTask.state.retry(retryTask.attempt);
            return;
      }
   }
}
