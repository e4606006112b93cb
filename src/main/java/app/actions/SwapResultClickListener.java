/*
 * Click handler for the result screen's options. Mode 0 loads a rewarded ad, and any other mode
 * spends a credit to open the enhance screen. Both paths first dismiss the dialog passed in. The
 * ad path shows a loading dialog and passes it, together with this listener, to an AdLoadCallback.
 */
package app.actions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Yc;

import config.AppConfig;
import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class SwapResultClickListener implements android.view.View.OnClickListener {

    public final w3.e_2 dialog;
    public final SwapResultActivity swapActivity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                SwapResultActivity swapActivity;
                final ProgressDialog progressDialog;

                swapActivity = this.swapActivity;
                (progressDialog = new ProgressDialog(swapActivity)).setMessage("Loading...");
                progressDialog.show();

                String adMobRewardId = swapActivity.adsPref.getAdMobRewardId();
                app.splash.SplashRunnable rewardSetup = new app.splash.SplashRunnable(16);
                i2.f_2 adRequest = new i2.f_2(rewardSetup);

                // The ad is requested with the reward unit id stored in adsPref.
                Yc.a(swapActivity, adMobRewardId, adRequest, new AdLoadCallback(this, 1, progressDialog));
                break;

            default:
                dialog.dismiss();
                SwapResultActivity activity = this.swapActivity;
                int credit = activity.prefManager.getInt("credit");
                // Without credit, the toast shows and nothing opens. For example, a credit of 1
                // becomes 0 and the enhance screen opens.
                if (credit > 0) {
                    int remaining = credit - 1;
                    activity.prefManager.setInt("credit", remaining);
                    // The enhance screen receives the current result bitmap through
                    // AppConfig.previewBitmap and its URL from outPaintUrl.
                    AppConfig.previewBitmap = AppConfig.resultBitmap;
                    Intent intent = new Intent(activity, (Class<?>) EnhanceActivity.class);
                    intent.putExtra("selectedImageURL", activity.outPaintUrl);
                    // The result screen is not finished, so going back returns to it.
                    activity.startActivity(intent);
                    break;
                }

                Toast.makeText(activity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    public SwapResultClickListener(SwapResultActivity activity, w3.e_2 sheetDialog, int mode) {
        this.mode = mode;
        swapActivity = activity;
        dialog = sheetDialog;

    }
}
