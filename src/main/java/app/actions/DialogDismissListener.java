/*
 * Dialog button listener whose type value picks the action: types 0 and 1 dismiss the clicked
 * dialog, and any other type leaves it open.
 */
package app.actions;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    private final void noOp(DialogInterface dialogInterface, int which) {}

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
