/*
 * Drives the two-page onboarding screen. Type 0 hides the first page and shows the second. Any
 * other type records in preferences that onboarding is done, opens the main screen and closes the
 * onboarding activity.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.OnBoardActivity;
import brarovel.ai.aiart.Utils.PrefManager;

public final class OnBoardClickListener implements View.OnClickListener {
    public final int type;
    public final OnBoardActivity activity;

    public OnBoardClickListener(OnBoardActivity onBoardActivity, int type) {
        this.type = type;
        this.activity = onBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBoardActivity onBoardActivity = this.activity;
        switch (this.type) {
            case 0:
                onBoardActivity.firstPage.setVisibility(View.GONE);
                onBoardActivity.secondPage.setVisibility(View.VISIBLE);
                return;
            default:
                PrefManager prefManager = onBoardActivity.prefManager;
                // Two markers are stored: the welcome-shown preference through a static helper,
                // and isOld through the prefManager instance.
                PrefManager.setWelcomeShown(onBoardActivity,  true);
                onBoardActivity.startActivity(new Intent(onBoardActivity, MainActivity.class));
                onBoardActivity.prefManager.setBoolean("isOld", Boolean.TRUE);
                // finish removes onboarding from the back stack, so pressing back on the main
                // screen does not reopen it.
                onBoardActivity.finish();
                return;

        }
    }
}
