// Stand-in for Play services' ObjectWrapper (IObjectWrapper): an object carried as a binder within this process.
package S2;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder {
    private final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    /** asInterface: the wrapper behind the binder (null for null). */
    public static b_2 f1(IBinder binder) {
        // A binder of another class throws ClassCastException here, where the SDK's asInterface
        // returns a proxy.
        return (b_2) binder;
    }

    /** unwrap. */
    public static Object r1(b_2 wrapper) {
        return wrapper == null ? null : wrapper.wrapped;
    }
}
