/*
 * Click handler for the main screen whose type value chooses the action. Types 0 to 4 first check
 * MainActivity.canProceed. If the check passes, a runnable built around this listener and a
 * numeric code goes to UiHelper.runTask; otherwise onCannotProceed runs instead. Types 5 and 6
 * open the settings and premium screens with no check. Type 7 calls applyToggle(true), and every
 * other type calls applyToggle(false).
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import app.ui.helpers.UiHelper;

import app.ui.TaskRunnable;

import app.dispatch.ActionRunnable;
import app.dispatch.ActionRunnable2;

import app.callbacks.CallbackAdapter;
import app.libversion.MultiWrapper;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SettingsActivity;

public final class MainMenuListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainMenuListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0:
                // When canProceed returns false, nothing is queued and onCannotProceed alone
                // handles the refusal; types 1 to 4 below repeat this same gate.
                if (MainActivity.canProceed(mainActivity)) {
                    // The runnable receives this listener, whose public activity field leads back
                    // to the main screen.
                    UiHelper.runTask(mainActivity, new TaskRunnable(this, 23));
                    return;
                } else {
                    mainActivity.onCannotProceed();
                    return;
                }
            case 1:
                if (MainActivity.canProceed(mainActivity)) {
                    UiHelper.runTask(mainActivity, new ActionRunnable(this, 18));
                    return;
                } else {
                    mainActivity.onCannotProceed();
                    return;
                }
            case 2:
                if (MainActivity.canProceed(mainActivity)) {
                    UiHelper.runTask(mainActivity, new ActionRunnable2(this, 21));
                    return;
                } else {
                    mainActivity.onCannotProceed();
                    return;
                }

            case 3:
                if (MainActivity.canProceed(mainActivity)) {
                    UiHelper.runTask(mainActivity, new CallbackAdapter(this, 22));
                    return;
                } else {
                    mainActivity.onCannotProceed();
                    return;
                }

            case 4:
                if (MainActivity.canProceed(mainActivity)) {
                    // Types 3 and 4 pass the same code, 22, but to different runnable classes.
                    UiHelper.runTask(mainActivity, new MultiWrapper(this, 22));
                    return;
                } else {
                    mainActivity.onCannotProceed();
                    return;
                }

            case 5:
                // Settings and premium open without the canProceed gate, so they stay reachable
                // while the task types are refused.
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            case 6:
                mainActivity.startActivity(new Intent(mainActivity, PrimeActivity.class));
                return;
            case 7: {
                int i2 = MainActivity.DEFAULT_TAB;
                mainActivity.applyToggle(true);
                return;
            }
            default: {
                int i3 = MainActivity.DEFAULT_TAB;
                mainActivity.applyToggle(false);
                return;
            }
        }
    }
}
