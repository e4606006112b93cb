// Stand-in for Firebase Crashlytics' Utils (obfuscated name; Firebase is not served): awaitEvenIfOnMainThread.
package o4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.Task;
import tasks.TaskContinuation;

public final class y_2 {
    private y_2() {
    }

    /** Waits up to 4 seconds for the task and returns its result. */
    public static Object a(Task task) throws InterruptedException, TimeoutException {
        final CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(Runnable::run, new TaskContinuation() {
            @Override
            public Object then(Task done) {
                latch.countDown();
                return null;
            }
        });
        latch.await(4, TimeUnit.SECONDS);
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.getException() != null) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
