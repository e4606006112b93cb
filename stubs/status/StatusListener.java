// Stand-in for a Play services status/progress listener interface that app.dispatch.ActionRunnable2 implements.
package status;

public interface StatusListener {
    void onStatusChanged(int status);

    void onErrorCode(int code);

    void onProgress(int position, float offset);
}
