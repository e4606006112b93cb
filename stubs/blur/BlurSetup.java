// Stand-in for the blur settings of the BlurView library (eightbitlab BlurView is not served): what a blur
// view samples, the drawable that clears each frame before drawing, and the blur radius. BlurView.a(root, ...)
// makes one.
package blur;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class BlurSetup {
    public final ViewGroup rootView;
    public Drawable frameClearDrawable;
    public float blurRadius;

    public BlurSetup(ViewGroup rootView) {
        this.rootView = rootView;
    }
}
