package brarovel.ai.aiart.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar that snaps to tickCount ticks and writes a text under each tick (tickTexts, measured
 * into tickTextWidths). Dragging or tapping moves the thumb to the nearest tick and tells the
 * listener which tick it is on.
 */
public class TickSeekBar extends View {

    /**
     * Told the tick the thumb is on while the user moves it.
     */
    public interface OnSeekChangeListener {
        void onSeeking(TickSeekBar seekBar, int thumbPosition);
    }

    /**
     * tickTexts and tickTextWidths are sized from this in the constructor. onDraw indexes them up
     * to tickCount - 1, so they need at least that many entries.
     */
    public int tickCount = 5;
    public boolean reversed;
    public String[] customTexts;
    public String[] tickTexts;
    public float[] tickTextWidths;
    public Paint textPaint;
    public Rect textBounds;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int thumbPosition;
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        tickTexts = new String[tickCount];
        tickTextWidths = new float[tickCount];
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // 12 dp text; density turns dp into pixels, so this is 36 px at density 3.
        textPaint.setTextSize(12 * density);
        textBounds = new Rect();
        for (int i = 0; i < tickCount; i++) {
            tickTexts[i] = "";
        }
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Fixed 44 dp plus padding, for example 132 px at density 3 with no padding. resolveSize
        // still lets the parent's spec cap it.
        int height = Math.round(44 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        // A 12 dp inset at each end leaves room for the 8 dp radius of the thumb at the end ticks.
        return getPaddingLeft() + 12 * density;
    }

    private float tickX(int index) {
        float width = getWidth() - getPaddingRight() - 12 * density - left();
        // Reversed mirrors the slots, so index 0 is drawn at the right end.
        int slot = reversed ? tickCount - 1 - index : index;
        // Ticks are evenly spaced. With 5 ticks over 400 px, index 2 sits 200 px from the start. A
        // single tick sits at the left inset.
        return left() + (tickCount > 1 ? width * slot / (tickCount - 1) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float trackY = getPaddingTop() + 12 * density;
        canvas.drawLine(tickX(0), trackY, tickX(tickCount - 1), trackY, trackPaint);
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            canvas.drawCircle(x, trackY, 3 * density, trackPaint);
            String text = tickTexts[i] == null ? "" : tickTexts[i];
            // The text is centred using its measured width. A width left at 0 starts the text at
            // the tick.
            canvas.drawText(text, x - tickTextWidths[i] / 2f, trackY + 28 * density, textPaint);
        }
        canvas.drawCircle(tickX(thumbPosition), trackY, 8 * density, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture. It falls through, so the first
                // touch already snaps the thumb.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int nearest = 0;
                // Picks the nearest tick by x. On a tie the lower index wins, because only a
                // strictly closer tick replaces it.
                for (int i = 1; i < tickCount; i++) {
                    if (Math.abs(event.getX() - tickX(i)) < Math.abs(event.getX() - tickX(nearest))) {
                        nearest = i;
                    }
                }
                // The listener fires only when the tick changes, not on every move event.
                if (nearest != thumbPosition) {
                    thumbPosition = nearest;
                    invalidate();
                    if (listener != null) {
                        listener.onSeeking(this, thumbPosition);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
