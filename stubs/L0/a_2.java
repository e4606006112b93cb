// Stand-in for the layout-change listener of viewpager2's FragmentStateAdapter.onBindViewHolder (obfuscated name used
// by GroupPagerAdapter): once the container is attached to a parent, the page fragment is placed in it.
package L0;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.adapter.GroupPagerAdapter;

public class a_2 implements View.OnLayoutChangeListener {
    public final GroupPagerAdapter adapter;
    public final FrameLayout container;
    public final f_2 holder;

    public a_2(GroupPagerAdapter adapter, FrameLayout container, f_2 holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            adapter.bindFragment(holder);
        }
    }
}
