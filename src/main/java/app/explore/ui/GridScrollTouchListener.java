/*
 * Touch listener for TouchGridFragment's grid that decides on each move whether the parents may
 * take over the gesture. While the grid can still scroll in the drag's direction it asks them not
 * to intercept, and it drops that request on up or cancel. It returns false every time, so the
 * RecyclerView still handles and scrolls with each event.
 */
package app.explore.ui;

import android.view.MotionEvent;
import android.view.View;

public final class GridScrollTouchListener implements View.OnTouchListener {
    public float downX;
    public final TouchGridFragment fragment;

    public GridScrollTouchListener(TouchGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is the reference for the whole gesture: deltaX on each move is
                // measured from here, not from the previous move.
                downX = event.getX();
                return false;

            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - downX;
                // Keep the parent from intercepting while the grid can still scroll this way: a
                // drag to the right scrolls towards the start.
                boolean canScroll = deltaX > 0
                        ? fragment.recyclerView.canScrollHorizontally(-1)
                        : fragment.recyclerView.canScrollHorizontally(1);

                if (canScroll) {
                    fragment.recyclerView.requestDisallowInterceptTouchEvent(true);
                } else {
                    fragment.recyclerView.requestDisallowInterceptTouchEvent(false);
                }
                return false;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                fragment.recyclerView.requestDisallowInterceptTouchEvent(false);
                return false;
        }
        return false;
    }
}
