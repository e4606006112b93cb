/*
 * Handles a button press on a dialog shown over Generate2Activity by dismissing the dialog and
 * finishing the activity, so every press leaves that screen.
 */
package app.actions;

import android.content.DialogInterface;

import brarovel.ai.aiart.Activity.Generate2Activity;

public final class Generate2DialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Generate2Activity activity;

    public Generate2DialogListener(Generate2Activity generate2Activity, int action) {
        this.action = action;
        this.activity = generate2Activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        Generate2Activity generate2Activity = this.activity;
        // Only the order differs: code 0 dismisses before finishing, while any other code finishes
        // first and then dismisses.
        switch (action) {
            default: {
                generate2Activity.finish();
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        dialogInterface.dismiss();
        generate2Activity.finish();
    }
}
