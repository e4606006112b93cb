// Stand-in for androidx.core's WindowInsetsCompat: it hands each call on to the real one.
package views;

import androidx.core.view.WindowInsetsCompat;

public class InsetsWrapper {
    public final WindowInsetsCompat insets;
    public final Impl impl = new Impl();

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int insetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int insetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int insetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int insetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public InsetsWrapper replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsWrapper && insets.equals(((InsetsWrapper) o).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    /** WindowInsetsCompat's implementation part. */
    public class Impl {
        public InsetsWrapper consumeSystemInsets() {
            return new InsetsWrapper(insets.consumeSystemWindowInsets());
        }
    }
}
