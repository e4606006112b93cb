// Stand-in for Play services Tasks' OnSuccessListener.
package tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
