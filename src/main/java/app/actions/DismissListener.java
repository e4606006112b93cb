/*
 * Closes the dialog it is attached to when any of its buttons is pressed, whichever button that
 * is.
 */
package app.actions;

import android.content.DialogInterface;

import brarovel.ai.aiart.Activity.SaveActivity;

public final class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = SaveActivity.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
