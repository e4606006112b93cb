/*
 * Closes a Dialog when a view is clicked. The action code picked at construction selects a switch
 * branch, yet every branch, 0 through 4 and any other value, ends in the same single dismiss()
 * call.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        // Case 0 has no body and falls out of the switch to the dismiss call after it.
        switch (action) {
            default: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 0: 
        }
        dialog.dismiss();
    }
}
