// Stand-in for the fragment lifecycle callback of viewpager2's FragmentStateAdapter.scheduleViewAttach (obfuscated name
// used by GroupPagerAdapter): when the fragment's view is created it is moved into the page container.
package X2;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.adapter.GroupPagerAdapter;

public class e_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;

    public e_2(GroupPagerAdapter adapter, Fragment fragment, FrameLayout container, int kind, boolean unused) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                      @Nullable Bundle savedInstanceState) {
        if (f == fragment) {
            fm.unregisterFragmentLifecycleCallbacks(this);
            GroupPagerAdapter.attachToLayout(v, container);
        }
    }
}
