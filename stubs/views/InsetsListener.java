// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package views;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
