// Stand-in for Firebase Storage's TaskListenerImpl: listeners of one outcome, called on their executor (the main
// thread when none is given) once the outcome is known. Only success listeners (tasks.SuccessCallback) are ever
// called here.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskListenerImpl {
    private final ArrayList listeners = new ArrayList();
    private boolean complete;
    private Object result;

    /** addListener(activity, executor, listener). */
    public void a(Activity activity, Executor executor, Object listener) {
        // The activity is ignored here, unlike Firebase, which drops the listener when that
        // activity stops.
        boolean call;
        synchronized (this) {
            call = complete;
            if (!call) {
                listeners.add(new Object[]{executor, listener});
            }
        }
        if (call) {
            post(executor, listener);
        }
    }

    void complete(Object value) {
        ArrayList toCall;
        synchronized (this) {
            complete = true;
            result = value;
            toCall = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object entry : toCall) {
            post((Executor) ((Object[]) entry)[0], ((Object[]) entry)[1]);
        }
    }

    private void post(Executor executor, final Object listener) {
        final Object value = result;
        Runnable call = new Runnable() {
            @Override
            public void run() {
                ((tasks.SuccessCallback) listener).onSuccess(value);
            }
        };
        if (executor != null) {
            executor.execute(call);
        } else {
            new Handler(Looper.getMainLooper()).post(call);
        }
    }
}
