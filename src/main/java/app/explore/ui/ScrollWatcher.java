/*
 * RecyclerView scroll listener shared by three kinds of owner, with the mode choosing the
 * behaviour. Mode 0 tracks scroll direction for an ExploreListFragment and posts DelayedToggleTask
 * runs that update MainActivity later. Mode 1 posts DetailScrollTask runs for a DetailFragment and
 * shows its close button on upward scroll. Any other mode recomputes the ScrollbarController's
 * sizes and positions from the list's scroll offsets and ranges.
 */
package app.explore.ui;

import android.os.Handler;
import android.view.View;

import listanim.ScrollbarController;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollWatcher extends RecyclerView.OnScrollListener {
    /** Outer instance: an ExploreListFragment (mode 0), a DetailFragment (mode 1) or a FastScroller (any other mode). */
    public final Object owner;
    public final int mode;

    public ScrollWatcher(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0 -> {
                ExploreListFragment fragment = (ExploreListFragment) owner;
                // Every downward scroll event posts its own task, so one long drag queues many;
                // each of them sends the same value.
                if (dy > 0) {
                    fragment.headerHidden = true;
                    // new Handler() binds to the calling thread's looper, which is the main thread
                    // for scroll callbacks.
                    new Handler().postDelayed(new DelayedToggleTask(this, 0), 500); // 0.5 second delay
                } else if (dy < 0) {
                    // The flag lets only the first upward event after a downward one post the
                    // 2-second task; further upward events do nothing until the list is scrolled
                    // down again.
                    if (fragment.headerHidden) {
                        fragment.headerHidden = false;
                        new Handler().postDelayed(new DelayedToggleTask(this, 1), 2000); // 2 seconds delay
                    }
                }
            }
            case 1 -> {
                if (dy > 0) {
                    new Handler().postDelayed(new DetailScrollTask(this, 0), 2000);
                }
                else if (dy < 0) {
                    ((DetailFragment) owner).closeButton.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                int offsetX = recyclerView.computeHorizontalScrollOffset();
                int offsetY = recyclerView.computeVerticalScrollOffset();

                ScrollbarController controller = (ScrollbarController) owner;

                int verticalScrollRange = controller.s.computeVerticalScrollRange();
                int horizontalScrollRange = controller.s.computeHorizontalScrollRange();
                // t is true when the vertical range exceeds r and r is at least a; u runs the same
                // test on the horizontal range with q.
                controller.t = verticalScrollRange - controller.r > 0
                        && controller.r >= controller.a;
                controller.u = horizontalScrollRange - controller.q > 0
                        && controller.q >= controller.a;

                if (controller.t || controller.u) {
                    if (controller.t) {
                        // 1/2 the scrollbar is below half way of
                        // recyclerview length
                        float middleScrollOffset =
                                offsetY + controller.r / 2.0f;
                        // For example, with range 3000, r 1000 and offsetY 500, the middle is 500
                        // + 500 = 1000, l = 1000 * 1000 / 3000 = 333, and k = min(1000, 1000000 /
                        // 3000) = 333, using integer division.
                        controller.l =
                                (int) ((float) controller.r * middleScrollOffset / verticalScrollRange);
                        controller.k =
                                Math.min(
                                        controller.r, controller.r * controller.r / verticalScrollRange);
                    }
                    if (controller.u) {
                        // 1/2 the scrollbar is below half way of recyclerview length
                        float middleScrollOffset =
                                offsetX + controller.q / 2.0f;
                        controller.o =
                                (int) ((float) controller.q * middleScrollOffset / horizontalScrollRange);
                        controller.n =
                                Math.min(
                                        controller.q, controller.q * controller.q / horizontalScrollRange);
                    }

                    // f(1) is called only while v is 0 or 1; when neither axis qualifies, f(0) is
                    // called unless v is already 0.
                    if (controller.v == 0 || controller.v == 1) {
                        controller.f(1);
                    }
                } else if (controller.v != 0) {
                    controller.f(0);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (mode) {
            case 1:
                // Mode 1 also posts a DetailScrollTask with code 1 two seconds after the list
                // comes to rest; the other modes ignore state changes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    new Handler().postDelayed(new DetailScrollTask(this, 1), 2000);
                }
                break;
            default:
                break;
        }
    }

    private void onScrollIdle(RecyclerView recyclerView, int newState) {
    }
}
