package app.util;

import android.content.Intent;

/**
 * String-building helpers. The extra helpers append value and suffix to the builder, put the text
 * under key into the intent, and return a new empty builder for the next extra.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    /**
     * The passed builder keeps value and suffix, and callers go on with the returned empty one.
     * For example, "size=" with 3 and "px" puts "size=3px" under key.
     */
    public static StringBuilder appendExtra(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        sb.append(value);
        sb.append(suffix);
        intent.putExtra(key, sb.toString());
        return new StringBuilder();
    }

    /**
     * Behaves exactly like appendExtra, as does putExtraAndReset.
     */
    public static StringBuilder appendAndPutExtra(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        return appendExtra(sb, value, suffix, intent, key);
    }

    public static StringBuilder putExtraAndReset(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        return appendExtra(sb, value, suffix, intent, key);
    }

    /**
     * Returns nothing, so it fits only the last extra of a chain.
     */
    public static void putExtra(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        appendExtra(sb, value, suffix, intent, key);
    }

    public static void appendFinalExtra(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        appendExtra(sb, value, suffix, intent, key);
    }

    public static void appendAndPutLastExtra(StringBuilder sb, Object value, String suffix, Intent intent, String key) {
        appendExtra(sb, value, suffix, intent, key);
    }

    /** builder + value + suffix, as a String. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + name + extension, as a String. */
    public static String buildFileName(StringBuilder prefix, String name, String extension) {
        prefix.append(name);
        prefix.append(extension);
        return prefix.toString();
    }

    /** text + value, as a String. */
    public static String concat(int value, String text) {
        // The text comes first, so concat(5, "n") gives "n5".
        return text + value;
    }

    /** (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        // With base equal to start, this is a linear blend: (10 - 2) * 0.5 + 2 = 6.
        return (end - start) * fraction + base;
    }
}
