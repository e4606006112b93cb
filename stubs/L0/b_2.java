// Stand-in for the lifecycle observer of viewpager2's FragmentStateAdapter.placeFragmentInViewHolder (obfuscated name
// used by GroupPagerAdapter): the fragment is placed once the state is no longer saved.
package L0;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.adapter.GroupPagerAdapter;

public class b_2 implements LifecycleEventObserver {
    public final GroupPagerAdapter adapter;
    public final f_2 holder;

    public b_2(GroupPagerAdapter adapter, f_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (adapter.fragmentManager.isStateSaved()) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        if (holder.itemView.isAttachedToWindow()) {
            adapter.bindFragment(holder);
        }
    }
}
