// Stand-in for material's CollapsingToolbarLayout as its copied insets listener reads it (lastInsets is
// package-private in material).
package views;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class InsetsHost extends FrameLayout {
    public InsetsWrapper lastInsets;

    public InsetsHost(Context context) {
        super(context);
    }
}
