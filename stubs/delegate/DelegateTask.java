// Stand-in for a task of the Google Mobile Ads SDK that ads.request.DispatchRunnable (kind 17) runs.
package delegate;

public interface DelegateTask {
    void perform();
}
