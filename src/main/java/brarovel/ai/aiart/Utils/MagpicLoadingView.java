/*
 * Loading indicator that draws two filled circles sliding past each other, back and forth along a
 * horizontal line. Colours, radius, margin and speed come from the MagpicLoadingView styleable
 * attributes. Each onDraw advances a shared offset by the speed, bounces it between 0 and two
 * diameters plus the margin, and calls invalidate() to request the next frame. onMeasure sizes the
 * view so both circles fit at their outermost positions.
 */
package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import brarovel.ai.aiart.R;

public class MagpicLoadingView extends View {
    private static final int DIRECTION_BACKWARD = 258;
    private static final int DIRECTION_FORWARD = 257;
    /**
     * Distance the first circle has moved right from startX, and the second left from its start.
     * It is kept between 0 and circleRadius * 2 + circleMargin.
     */
    private float currentOffset;
    private float offsetY;
    private int direction = DIRECTION_FORWARD;

    private final Paint paint = new Paint();

    private float animationSpeed;
    private int circleRadius;
    private int circleMargin;

    private int color1;
    private int color2;

    public MagpicLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.MagpicLoadingView, 0, 0);


        try {
            this.color1 = ta.getColor(R.styleable.MagpicLoadingView_magpicColor1, Color.WHITE);
            this.color2 = ta.getColor(R.styleable.MagpicLoadingView_magpicColor2, Color.WHITE);

            // Radius and margin default to 5dp converted to pixels and truncated to int; speed
            // defaults to 2 pixels per frame.
            this.circleRadius = ta.getDimensionPixelSize(R.styleable.MagpicLoadingView_magpicRadius,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            this.circleMargin = ta.getDimensionPixelSize(R.styleable.MagpicLoadingView_magpicMargin,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            this.animationSpeed = ta.getFloat(R.styleable.MagpicLoadingView_magpicSpeed, 2f);
        } finally {
            ta.recycle();
        }

        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();

        int centerW = width / 2;
        int centerH = height / 2;
        // Where the left circle's centre starts, so that the pair (two diameters plus the margin
        // wide) is centred in the view.
        float startX = centerW - (circleRadius * 2 + circleMargin) / 2f;

        if (direction == DIRECTION_FORWARD) {
            currentOffset += animationSpeed;
        } else {
            currentOffset -= animationSpeed;
        }

        // Example with radius 5, margin 5 and speed 2: the span is 15 and the offset runs 0, 2,
        // ..., 14. Then 16 is clamped to 15 and the direction flips. Going back, the offset falls
        // to 1, then -1 is clamped to 0.
        if (currentOffset >= circleRadius * 2 + circleMargin && direction == DIRECTION_FORWARD) {
            direction = DIRECTION_BACKWARD;
            currentOffset = circleRadius * 2 + circleMargin;
        } else if (currentOffset <= 0 && direction == DIRECTION_BACKWARD) {
            direction = DIRECTION_FORWARD;
            currentOffset = 0;
        }

        paint.setColor(this.color1);
        paint.setAlpha(255);
        canvas.drawCircle(startX + currentOffset, centerH, circleRadius, paint);

        paint.setColor(this.color2);
        paint.setAlpha(255);
        // Mirrors the first circle by starting where the first one ends, so the two swap places
        // and cross at the middle. This colour is drawn second, so it lies on top where they
        // overlap.
        canvas.drawCircle(startX + circleMargin + circleRadius * 2 - currentOffset, centerH, circleRadius, paint);

        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Unless the size is exact, it wraps to two diameters plus the margin, capped by the size
        // offered at most (an unspecified size offers no cap).
        if (widthMode != MeasureSpec.EXACTLY) {
            // Example: radius 5 and margin 5 give a width of 25. That spans both circles at their
            // extremes, from startX minus one radius to the far centre plus one radius.
            widthSize = Math.min(this.circleRadius * 4 + this.circleMargin, widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = Math.min(this.circleRadius * 2, heightMode == MeasureSpec.AT_MOST ? heightSize : Integer.MAX_VALUE);
        }

        this.setMeasuredDimension(widthSize, heightSize);
    }

    public void setCircleRadius(int circleRadius) {
        // The measured size depends on the radius, hence requestLayout. currentOffset is not
        // reset, so an offset beyond the new span is clamped on the next frame only while moving
        // forward.
        this.circleRadius = circleRadius;
        this.requestLayout();
    }
}
