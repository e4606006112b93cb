// Stand-in for Play services Tasks' SuccessContinuation under another name.
package tasks;

public interface ResultContinuation extends SuccessStep {
    @Override
    TaskResult then(Object result) throws Exception;
}
