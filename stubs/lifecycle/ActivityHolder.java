// Stand-in for Play services basement's LifecycleActivity: the activity that lifecycle callbacks are kept for.
package lifecycle;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
