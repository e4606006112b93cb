// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in the library): the child and parent
// bounds that a copied library branch asks of its delegate.
package layout;

import android.view.View;

public interface PairFactory {
    int getScrollRange();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);

    View getChildAt(int index);

    int getChildCount();
}
