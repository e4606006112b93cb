// Stand-in for Play services Tasks' OnFailureListener.
package tasks;

public interface FailureCallback {
    void onFailure(Exception e);
}
