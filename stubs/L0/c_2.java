// Stand-in for the page change callback of viewpager2's FragmentMaxLifecycleEnforcer (obfuscated name used by
// GroupPagerAdapter): a page change updates the fragments' max lifecycle.
package L0;

import androidx.viewpager2.widget.ViewPager2;

public class c_2 extends ViewPager2.OnPageChangeCallback {
    public final e_2 enforcer;

    public c_2(e_2 enforcer, int kind) {
        this.enforcer = enforcer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        enforcer.b(false);
    }

    @Override
    public void onPageSelected(int position) {
        enforcer.b(false);
    }
}
