// Stand-in for Firebase Storage's StorageTask: b holds the success listeners, c the failure listeners; g(listener)
// is addOnSuccessListener.
package com.google.firebase.storage;

public class StorageTask {
    public final TaskListenerImpl b = new TaskListenerImpl();
    public final TaskListenerImpl c = new TaskListenerImpl();

    public StorageTask g(tasks.SuccessCallback listener) {
        b.a(null, null, listener);
        return this;
    }

    void succeed(Object result) {
        b.complete(result);
    }
}
