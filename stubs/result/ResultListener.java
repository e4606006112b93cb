// Stand-in for androidx ActivityResultCallback.
package result;

public interface ResultListener {
    void onSuccess(Object result);
}
