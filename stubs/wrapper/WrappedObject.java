// Stand-in for Play services' object wrapper interface as the settings manager proxy sends it.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
