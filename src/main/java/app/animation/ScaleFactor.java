/*
 * Mutable pair of x and y scale factors, defaulting to 1 each, printed as scaleX, "x", scaleY,
 * e.g. "2.0x1.5".
 */
package app.animation;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
