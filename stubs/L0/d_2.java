// Stand-in for viewpager2's FragmentStateAdapter.DataSetChangeObserver as the max-lifecycle enforcer registers it
// (obfuscated name used by GroupPagerAdapter): any data change updates the fragments' max lifecycle.
package L0;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.AdapterDataObserver {
    public final e_2 enforcer;

    public d_2(e_2 enforcer, int kind) {
        this.enforcer = enforcer;
    }

    @Override
    public void onChanged() {
        enforcer.b(true);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
