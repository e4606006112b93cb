// Stand-in for the obfuscated name the original build gave androidx ViewPager's PagerAdapter: its subclasses
// override the short names, which this class hands the real callbacks on to.
package J0;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class a_2 extends PagerAdapter {

    /** destroyItem (the position is not passed on) */
    public abstract void a(ViewPager container, Object object);

    /** finishUpdate */
    public void b() {
    }

    /** getCount */
    public abstract int c();

    /** getPageTitle */
    public CharSequence d(int position) {
        return null;
    }

    /** instantiateItem */
    public abstract Object e(ViewPager container, int position);

    /** isViewFromObject */
    public abstract boolean f(View view, Object object);

    /** setPrimaryItem (the container and position are not passed on) */
    public void g(Object object) {
    }

    /** startUpdate */
    public void h(ViewPager container) {
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        a((ViewPager) container, object);
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        b();
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return d(position);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return e((ViewPager) container, position);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return f(view, object);
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        g(object);
    }

    @Override
    public final void startUpdate(@NonNull ViewGroup container) {
        h((ViewPager) container);
    }
}
