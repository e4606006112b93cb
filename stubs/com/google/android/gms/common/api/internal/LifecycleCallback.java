// Stand-in for Play services basement's LifecycleCallback: a callback kept per activity that hears the activity's
// lifecycle; b(...) is getFragment, which finds or makes the activity's holder of these callbacks.
package com.google.android.gms.common.api.internal;

import lifecycle.ActivityHolder;
import lifecycle.CallbackHost;

public class LifecycleCallback {
    public final CallbackHost host;

    protected LifecycleCallback(CallbackHost host) {
        this.host = host;
    }

    public static CallbackHost b(ActivityHolder activity) {
        return CallbackHost.forActivity(activity.activity);
    }

    /** Called when the activity stops. */
    public void onStop() {
    }
}
