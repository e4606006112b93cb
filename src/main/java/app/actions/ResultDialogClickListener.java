/*
 * Handles two buttons of a dialog on ResultActivity. Code 0 dismisses it and opens the app's store
 * page. Any other code dismisses it and hands TaskRunnable code 27 to UiHelper.runTask.
 */
package app.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.TaskRunnable;
import app.ui.helpers.UiHelper;

import brarovel.ai.aiart.Activity.ResultActivity;

public final class ResultDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ResultActivity activity;
    public final Dialog dialog;

    public ResultDialogClickListener(ResultActivity resultActivity, Dialog dialog, int action) {
        this.action = action;
        this.activity = resultActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = this.activity;
                this.dialog.dismiss();
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web listing
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
                return;
            }
            default: {
                this.dialog.dismiss();
                // The dialog is dismissed before the task is handed over, so it is closed whatever
                // the task then does.
                TaskRunnable task = new TaskRunnable(this, 27);
                UiHelper.runTask(this.activity, task);
                return;
            }
        }
    }
}
