/*
 * A dialog button handler that both dismisses the dialog and finishes GenerateActivity. Mode 0
 * finishes first and then dismisses, while any other mode does it in the reverse order.
 */
package app.actions;

import android.content.DialogInterface;

import brarovel.ai.aiart.Activity.GenerateActivity;

public final class DialogFinishListener implements DialogInterface.OnClickListener {

    public final GenerateActivity activity;

    public final int mode;

    public DialogFinishListener(final GenerateActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (mode) {
            case 0:
                activity.finish();
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                activity.finish();
        }
    }
}
