// Stand-in for Play services Tasks' RuntimeExecutionException: what getResult throws for a failed task.
package tasks;

public final class TaskFailure extends RuntimeException {
    public TaskFailure(Throwable cause) {
        super(cause);
    }
}
