package app.text;

import android.content.res.TypedArray;

/**
 * Text style values read from styled attributes.
 */
public final class TextStyleAttrs {

    public int fontStyle;
    public String fontFamily;
    public int textColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public float textSize;
    public int hintColor;
    public int maxLines;

    /**
     * Reads values from a {@link TypedArray}, by index into {@link TextAttributeIds#ATTRIBUTE_IDS}.
     * Values that are absent keep their current value, except the font family.
     *
     * @param a the {@link TypedArray}
     */
    public final void readFrom(TypedArray a) {
        // Indexes 0 and 10–13 of ATTRIBUTE_IDS are not read here.
        fontStyle = a.getInt(4, fontStyle);
        textColor = a.getColor(6, textColor);
        shadowRadius = a.getFloat(7, shadowRadius);
        shadowDx = a.getFloat(8, shadowDx);
        shadowDy = a.getFloat(9, shadowDy);
        // getString has no fallback, so a missing font family overwrites the field with null.
        fontFamily = a.getString(5);
        hintColor = a.getColor(3, hintColor);
        textSize = a.getDimension(1, textSize);
        maxLines = a.getInt(2, maxLines);
    }
}
