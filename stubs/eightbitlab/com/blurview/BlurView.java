// Stand-in for the BlurView library's BlurView (eightbitlab; no registry serves it): a FrameLayout that draws its
// content under a translucent layer, in place of a live blur of what lies behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import blur.BlurSetup;

public class BlurView extends FrameLayout {
    private final Paint overlayPaint = new Paint();
    private BlurSetup blurSetup;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(0xB3FFFFFF);
        setWillNotDraw(false);
    }

    /** setupWith(rootView, algorithm): the blur's settings, which the caller fills in. */
    public BlurSetup a(ViewGroup rootView, Object blurAlgorithm) {
        // The algorithm argument is ignored and no blur is drawn.
        blurSetup = new BlurSetup(rootView);
        invalidate();
        return blurSetup;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
    }
}
