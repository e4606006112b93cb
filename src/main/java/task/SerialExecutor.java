/*
 * Links each runnable given to enqueue onto the current tail task through continueWith on the
 * wrapped executor, and keeps the returned task as the new tail. execute skips this chain and
 * hands the command straight to the executor.
 */
package task;

import factory.TaskFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import runners.RunnableContinuation;
import tasks.TaskHandle;

public final class SerialExecutor implements Executor {

    public final ExecutorService executor;
    public final Object lock = new Object();
    
    /**
     * The tail starts as the task from TaskFactory.forResult(null), the first link that every
     * chain grows from.
     */
    public TaskHandle tail = TaskFactory.forResult(null);

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public final TaskHandle enqueue(final Runnable r) {
        // The lock makes reading and replacing tail one step, so two callers cannot both chain
        // onto the same tail.
        synchronized (lock) {
            tail = tail.continueWith(executor, new RunnableContinuation(r, 18));
            return tail;
        }
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }
}
