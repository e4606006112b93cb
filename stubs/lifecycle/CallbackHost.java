// Stand-in for Play services basement's LifecycleFragment: one per activity, it keeps named LifecycleCallbacks and
// tells them when the activity stops (through the application's activity lifecycle callbacks, where the real one
// uses a headless fragment).
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class CallbackHost implements Application.ActivityLifecycleCallbacks {
    private static final Map hosts = new WeakHashMap();

    private final Activity activity;
    private final Map callbacks = new HashMap();

    private CallbackHost(Activity activity) {
        this.activity = activity;
    }

    public static CallbackHost forActivity(Activity activity) {
        synchronized (hosts) {
            CallbackHost host = (CallbackHost) hosts.get(activity);
            if (host == null) {
                host = new CallbackHost(activity);
                hosts.put(activity, host);
                activity.getApplication().registerActivityLifecycleCallbacks(host);
            }
            return host;
        }
    }

    public synchronized LifecycleCallback getCallbackOrNull(Class type, String name) {
        return (LifecycleCallback) type.cast(callbacks.get(name));
    }

    public synchronized void addCallback(String name, LifecycleCallback callback) {
        if (callbacks.containsKey(name)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added to this fragment.");
        }
        callbacks.put(name, callback);
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity) {
            return;
        }
        ArrayList list;
        synchronized (this) {
            list = new ArrayList(callbacks.values());
        }
        for (Object callback : list) {
            ((LifecycleCallback) callback).onStop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        synchronized (hosts) {
            hosts.remove(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
