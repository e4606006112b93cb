// Stand-in for Play services Tasks' continueWithTask / onSuccessTask entries: completes the next task like the task
// that the continuation returns.
package tasks;

import java.util.concurrent.Executor;

public final class ContinuationEntry extends ListenerEntry implements SuccessCallback, FailureCallback {
    public final Object continuation;
    public final TaskCompletion completion;

    public ContinuationEntry(Executor executor, Object continuation, TaskCompletion completion, int kind) {
        super(executor, new Object(), null, kind);
        this.continuation = continuation;
        this.completion = completion;
    }

    @Override
    public void onSuccess(Object result) {
        completion.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        completion.setException(e);
    }

    public void onCanceled() {
        completion.setCanceled();
    }
}
