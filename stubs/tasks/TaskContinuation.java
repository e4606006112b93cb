// Stand-in for Play services Tasks' Continuation under another name (what continueWith and continueWithTask take).
package tasks;

public interface TaskContinuation extends Continuation {
    /**
     * The SuccessContinuation form, which app.ui.TaskRunnable serves under this name as well; the stand-in's
     * onSuccessTask takes a SuccessStep, so only implementers that serve both forms override it.
     */
    default Task continueOnSuccess(Object result) throws Exception {
        throw new UnsupportedOperationException("not a success continuation");
    }
}
