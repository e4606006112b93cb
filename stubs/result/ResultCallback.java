// Stand-in for androidx ActivityResultCallback under another name.
package result;

public interface ResultCallback {
    void onResultReceived(Object result);
}
