// Stand-in for the Google Mobile Ads SDK's service singleton (B) and its global state (g): the SDK's own
// resources, which are not here, and its error reporter, which only logs locally.
package n2;

import android.content.res.Resources;
import android.util.Log;

public final class i {
    public static final i B = new i();

    public final Global g = new Global();

    public static final class Global {
        /** The SDK's resources; none here, so callers use their defaults. */
        public Resources b() {
            return null;
        }

        public void h(String where, Throwable th) {
            Log.w("Ads", where, th);
        }
    }
}
