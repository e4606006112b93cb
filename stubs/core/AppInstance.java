// Stand-in for Firebase's FirebaseApp as App Check sees it (context, persistence key); CoreApp is the app itself.
package core;

import android.content.Context;

public class AppInstance {
    public final Context context;

    AppInstance(Context context) {
        this.context = context;
    }

    /** checkNotDeleted: the app is never deleted here. */
    public void ensureReady() {
    }

    /** The persistence key of the default app. */
    public String getKey() {
        return "[DEFAULT]";
    }
}
