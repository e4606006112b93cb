// Stand-in for viewpager2's FragmentViewHolder (its constructor is private) under the obfuscated name GroupPagerAdapter
// uses: a holder whose item view is the FrameLayout that receives the page fragment's view.
package L0;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends RecyclerView.ViewHolder {
    public f_2(FrameLayout container) {
        super(container);
    }
}
