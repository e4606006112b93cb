// Stand-in for a NestedScrollView scroll listener (it gets the new and old scroll y only); it is the
// library's NestedScrollView.OnScrollChangeListener, whose calls it hands on.
package emitter;

import androidx.core.widget.NestedScrollView;

public interface ValueEmitter extends NestedScrollView.OnScrollChangeListener {
    void onScrollChanged(NestedScrollView view, int newY, int oldY);

    @Override
    default void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChanged(view, scrollY, oldScrollY);
    }
}
