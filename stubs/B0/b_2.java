// Stand-in for the lifecycle observer of viewpager2's FragmentMaxLifecycleEnforcer (obfuscated name used by
// GroupPagerAdapter): a lifecycle event of the host updates the fragments' max lifecycle.
package B0;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import L0.e_2;

public class b_2 implements LifecycleEventObserver {
    public final e_2 enforcer;

    public b_2(e_2 enforcer, int kind) {
        this.enforcer = enforcer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        enforcer.b(false);
    }
}
