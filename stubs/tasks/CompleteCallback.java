// Stand-in for Play services Tasks' OnCompleteListener.
package tasks;

public interface CompleteCallback {
    void onComplete(Task task);
}
