package app.ui;

import app.util.IntentExtras;

public abstract class ColorUtils
{
    public static float srgbToLinear(float f)
    {
        if (f <= 0.04045f)
            return f / 12.92f;

        return (float)Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float f)
    {
        if (f <= 0.0031308f)
            return f * 12.92f;

        return (float)(Math.pow(f, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static int blendColors(int i, float f, int i2)
    {
        if (i == i2)
            return i;

        float a1 = ((i >> 24) & 0xFF) / 255.0f;
        float r1 = srgbToLinear(((i >> 16) & 0xFF) / 255.0f);
        float g1 = srgbToLinear(((i >> 8) & 0xFF) / 255.0f);
        float b1 = srgbToLinear((i & 0xFF) / 255.0f);
        float r2 = srgbToLinear(((i2 >> 16) & 0xFF) / 255.0f);
        float g2 = srgbToLinear(((i2 >> 8) & 0xFF) / 255.0f);
        float b2 = srgbToLinear((i2 & 0xFF) / 255.0f);

        float outA = IntentExtras.interpolate(((i2 >> 24) & 0xFF) / 255.0f, a1, f, a1);
        float outR = IntentExtras.interpolate(r2, r1, f, r1);
        float outG = IntentExtras.interpolate(g2, g1, f, g1);
        float outB = IntentExtras.interpolate(b2, b1, f, b1);

        outR = linearToSrgb(outR) * 255.0f;
        outG = linearToSrgb(outG) * 255.0f;
        outB = linearToSrgb(outB) * 255.0f;

        int alpha = Math.round(outA * 255.0f);

        int result = (alpha << 24) | (Math.round(outR) << 16);
        result |= Math.round(outG) << 8;
        return result | Math.round(outB);
    }
}
