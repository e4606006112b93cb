// Stand-in for ViewCompat.onApplyWindowInsets.
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewSupport {
    public static InsetsWrapper applyInsets(View view, InsetsWrapper insets) {
        return new InsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
