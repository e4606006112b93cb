/*
 * Makes a RelativeLayout square: it picks one side length and measures itself and its children
 * with it as both the exact width and the exact height.
 */
package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int size = width;
        // An exact nonzero width wins, even over an exact height; an exact nonzero height comes
        // next.
        if (widthMode == View.MeasureSpec.EXACTLY && width > 0) {
            size = width;
        } else if (heightMode == View.MeasureSpec.EXACTLY && height > 0) {
            size = height;
        } else if (width < height) {
            size = width;
        } else {
            size = height;
        }

        int finalMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }
}
