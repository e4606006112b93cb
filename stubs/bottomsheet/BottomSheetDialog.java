// Stand-in for material's BottomSheetDialog: the real dialog, with the cancel state
// that its touch-outside handling reads (package-private or private in material) kept in step here.
package bottomsheet;

import android.content.Context;

public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean touchOutsideResolved;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel) {
            this.cancelable = true;
        }
        this.cancelOnTouchOutside = cancel;
        this.touchOutsideResolved = true;
    }
}
