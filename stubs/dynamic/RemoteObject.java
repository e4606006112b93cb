// Stand-in for Play services' object wrapper interface (IObjectWrapper).
package dynamic;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
