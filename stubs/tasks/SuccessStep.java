// Stand-in for Play services Tasks' SuccessContinuation (what onSuccessTask takes): gets the result, returns a task.
package tasks;

public interface SuccessStep {
    TaskFuture then(Object result) throws Exception;
}
