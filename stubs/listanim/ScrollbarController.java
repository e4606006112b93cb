// Stand-in for RecyclerView's FastScroller state (package-private in the library): the show/hide animation
// and its state, and the sizes its scroll listener (app.explore.ui.ScrollWatcher) updates.
package listanim;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public int animationState;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    /** The RecyclerView, its width (q) and height (r), and the shortest length that gets a scrollbar (a). */
    public RecyclerView s;
    public int q;
    public int r;
    public int a;
    /** Whether the vertical (t) and horizontal (u) scrollbar are needed. */
    public boolean t;
    public boolean u;
    /** Vertical thumb centre (l) and height (k); horizontal thumb centre (o) and width (n). */
    public int l;
    public int k;
    public int o;
    public int n;
    /** The scrollbar state: 0 hidden, 1 visible, 2 dragging. */
    public int v;

    /** setState: a state other than hidden fades the scrollbar in (unless it is in or fading in), and redraws. */
    public void f(int state) {
        if (state != 0 && (animationState == 0 || animationState == 3)) {
            if (animationState == 3) {
                showHideAnimator.cancel();
            }
            animationState = 1;
            showHideAnimator.setFloatValues((Float) showHideAnimator.getAnimatedValue(), 1.0f);
            showHideAnimator.setDuration(500L);
            showHideAnimator.setStartDelay(0L);
            showHideAnimator.start();
        }
        // Unlike FastScroller.setState, this stub schedules no auto-hide and sets no pressed thumb
        // state.
        v = state;
        s.invalidate();
    }
}
