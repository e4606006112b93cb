/*
 * A click handler for a BottomSheetDialog. Mode 0 simply dismisses it. Any other mode acts like a
 * touch outside: the dialog is cancelled only if it is cancelable, showing, and allowed by the
 * theme's windowCloseOnTouchOutside attribute. That attribute is read once per dialog and cached
 * on it.
 */
package app.actions;

import android.content.res.TypedArray;
import android.view.View;

import bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final int mode;

    public DialogClickListener(final BottomSheetDialog dialog, final int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                if ((dialog.cancelable) && (dialog.isShowing())) {
                    // touchOutsideResolved ensures the theme attribute is looked up only on the
                    // first qualifying click.
                    if (!dialog.touchOutsideResolved) {
                        int windowCloseOnTouchOutside = android.R.attr.windowCloseOnTouchOutside;
                        TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{windowCloseOnTouchOutside});
                        // If the theme does not define the attribute, the default is true, so the
                        // dialog cancels.
                        dialog.cancelOnTouchOutside = array.getBoolean(0, true);
                        // A TypedArray must be recycled after reading.
                        array.recycle();
                        dialog.touchOutsideResolved = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                    }
                }
        }
    }
}
