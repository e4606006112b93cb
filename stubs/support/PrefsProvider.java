// Stand-in for Firebase's lazy provider of a SharedPreferences file (as App Check's storage takes it): kind, context and
// the file name it opens.
package support;

import android.content.Context;

public final class PrefsProvider {
    public final int kind;
    public final Context context;
    public final String name;

    public PrefsProvider(int kind, Context context, String name) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }
}
