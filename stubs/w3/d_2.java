// Stand-in for material BottomSheetDialog's private EdgeToEdgeCallback: while the sheet is under the status bar it is
// padded by the top inset.
package w3;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class d_2 extends BottomSheetBehavior.BottomSheetCallback {
    public final WindowInsetsCompat insets;
    public Window window;

    public d_2(View bottomSheet, WindowInsetsCompat insets) {
        this.insets = insets;
        if (bottomSheet != null) {
            setPaddingForPosition(bottomSheet);
        }
    }

    /** setWindow */
    public void e(Window window) {
        // Only stored here; material's callback also sets the status bar's light appearance
        // through it.
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        setPaddingForPosition(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        setPaddingForPosition(bottomSheet);
    }

    private void setPaddingForPosition(View bottomSheet) {
        int top = insets.getSystemWindowInsetTop();
        if (bottomSheet.getTop() < top) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), top - bottomSheet.getTop(),
                    bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
        } else if (bottomSheet.getTop() != 0) {
            bottomSheet.setPadding(bottomSheet.getPaddingLeft(), 0, bottomSheet.getPaddingRight(),
                    bottomSheet.getPaddingBottom());
        }
    }
}
