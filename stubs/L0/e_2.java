// Stand-in for viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer (package-private in the library) under
// the obfuscated name that GroupPagerAdapter, a copy of FragmentStateAdapter, uses: only the current page's fragment
// may be RESUMED, the others are held at STARTED.
package L0;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.GroupPagerAdapter;

public class e_2 {
    /** Item id of the page last made primary (RecyclerView.NO_ID when none). */
    public long a;
    /** The page change callback. */
    public Object b;
    /** The adapter data observer. */
    public Object c;
    /** The lifecycle observer. */
    public Object d;
    public ViewPager2 e;
    /** The adapter. */
    public Object f;

    /** The ViewPager2 that holds the RecyclerView. */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /** updateFragmentMaxLifecycle */
    public void b(boolean dataSetChanged) {
        GroupPagerAdapter adapter = (GroupPagerAdapter) this.f;
        if (adapter.fragmentManager.isStateSaved() || this.e == null
                || this.e.getScrollState() != ViewPager2.SCROLL_STATE_IDLE
                || adapter.fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = this.e.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        long currentItemId = adapter.getItemId(currentItem);
        if (currentItemId == this.a && !dataSetChanged) {
            return;
        }
        Fragment current = (Fragment) adapter.fragments.get(currentItemId);
        if (current == null || !current.isAdded()) {
            return;
        }
        this.a = currentItemId;
        FragmentTransaction transaction = adapter.fragmentManager.beginTransaction();
        Fragment toResume = null;
        for (int i = 0; i < adapter.fragments.size(); i++) {
            long itemId = adapter.fragments.keyAt(i);
            Fragment fragment = (Fragment) adapter.fragments.valueAt(i);
            if (!fragment.isAdded()) {
                continue;
            }
            if (itemId != this.a) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment;
            }
            fragment.setMenuVisibility(itemId == this.a);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}
