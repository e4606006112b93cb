// Stand-in for Play services' object wrapper (ObjectWrapper): holds a local object behind the wrapper interface.
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class RemoteObjectWrapper extends Binder implements RemoteObject {
    public final Object value;

    public RemoteObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
