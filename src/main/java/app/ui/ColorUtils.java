/*
 * Converts colour channels between sRGB and linear light with the sRGB transfer curve, and blends
 * two packed ARGB colours. The RGB channels are mixed in linear space and converted back, while
 * alpha is mixed as stored.
 */
package app.ui;

import app.util.IntentExtras;

public abstract class ColorUtils
{
    /**
     * Input is a channel in 0..1; values up to 0.04045 use the straight-line part. Example: 0.5
     * gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214.
     */
    public static float srgbToLinear(float component)
    {
        if (component <= 0.04045f)
            return component / 12.92f;

        return (float)Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear: exponent 1/2.4, scale 1.055, offset 0.055, with a linear segment
     * below 0.0031308. Example: 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float component)
    {
        if (component <= 0.0031308f)
            return component * 12.92f;

        return (float)(Math.pow(component, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    /**
     * Colours are 0xAARRGGBB; fraction is handed to IntentExtras.interpolate with the end value
     * first and the start value twice. Identical colours return at once with no rounding drift.
     */
    public static int blendColors(int startColor, float fraction, int endColor)
    {
        if (startColor == endColor)
            return startColor;

        // Alpha is only scaled to 0..1 and never gamma-converted.
        float a1 = ((startColor >> 24) & 0xFF) / 255.0f;
        float r1 = srgbToLinear(((startColor >> 16) & 0xFF) / 255.0f);
        float g1 = srgbToLinear(((startColor >> 8) & 0xFF) / 255.0f);
        float b1 = srgbToLinear((startColor & 0xFF) / 255.0f);
        float r2 = srgbToLinear(((endColor >> 16) & 0xFF) / 255.0f);
        float g2 = srgbToLinear(((endColor >> 8) & 0xFF) / 255.0f);
        float b2 = srgbToLinear((endColor & 0xFF) / 255.0f);

        float outA = IntentExtras.interpolate(((endColor >> 24) & 0xFF) / 255.0f, a1, fraction, a1);
        float outR = IntentExtras.interpolate(r2, r1, fraction, r1);
        float outG = IntentExtras.interpolate(g2, g1, fraction, g1);
        float outB = IntentExtras.interpolate(b2, b1, fraction, b1);

        // Converted back to sRGB, then scaled to 0..255 before rounding.
        outR = linearToSrgb(outR) * 255.0f;
        outG = linearToSrgb(outG) * 255.0f;
        outB = linearToSrgb(outB) * 255.0f;

        int alpha = Math.round(outA * 255.0f);

        // Repacks as 0xAARRGGBB: alpha in the top byte, then red, green and blue.
        int result = (alpha << 24) | (Math.round(outR) << 16);
        result |= Math.round(outG) << 8;
        return result | Math.round(outB);
    }
}
