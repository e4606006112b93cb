// Stand-in for cardview's RoundRectDrawable (package-private in the library): the card background with its
// shadow padding and corner radius.
package shape;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundedShadowDrawable extends Drawable {
    public float padding;
    public float radius;
    public boolean insetForPadding;
    public boolean insetForRadius;

    public abstract void updateBounds(Rect bounds);
}
