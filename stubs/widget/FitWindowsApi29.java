// Stand-in for appcompat ViewUtils' API 29 helper (package-private in the library): it hands on to
// ViewUtils.computeFitSystemWindows.
package widget;

import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ViewUtils;

public final class FitWindowsApi29 {
    public static void compute(View view, Rect inoutInsets, Rect outLocalInsets) {
        ViewUtils.computeFitSystemWindows(view, inoutInsets, outLocalInsets);
    }
}
