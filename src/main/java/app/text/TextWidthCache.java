package app.text;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.HashMap;

/**
 * Measures character widths with a paint and caches them, together with the paint's line height and ascent.
 */
public final class TextWidthCache {

    public float textHeight;

    /**
     * Keys are boxed Characters and values are Floats.
     */
    public final HashMap widthCache = new HashMap<>(256);

    public final TextPaint paint;

    public float ascent;

    public BreakDirection direction = BreakDirection.ANY;

    public TextWidthCache(TextPaint paint) {
        this.paint = paint;
        widthCache.clear();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative above the baseline; e.g. top -20 and bottom 5 give a height of 25 and an
        // ascent of 20.
        textHeight = fontMetrics.bottom - fontMetrics.top;
        ascent = -fontMetrics.top;
    }

    /**
     * Returns the width of the character, measured once and then taken from the cache.
     * The null character has zero width.
     *
     * @param c the character to measure
     * @return the measured width
     */
    public final float measureChar(char c) {
        if (c == '\0') return 0;

        HashMap cache = widthCache;
        Float cached = (Float) cache.get(c);

        if (cached != null) {
            return cached;
        } else {
            // Once stored, a width is reused even if the paint'text settings change later.
            String text = Character.toString(c);
            float width = paint.measureText(text);
            cache.put(c, width);
            return width;
        }
    }
}
