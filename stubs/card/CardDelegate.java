// Stand-in for cardview's CardViewDelegate (package-private in the library): the card, its background and
// its shadow padding.
package card;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class CardDelegate {
    public Drawable background;
    public View cardView;

    public abstract void setShadowPadding(int left, int top, int right, int bottom);
}
