// Stand-in for the parts of RecyclerView.LayoutManager that a copied library branch reads (its width field is
// package-private in the library).
package layout;

import android.view.View;

public abstract class LayoutHelper {
    public int width;

    public abstract int getPaddingRight();

    public abstract View getChildAt(int index);

    public abstract int childCount();
}
