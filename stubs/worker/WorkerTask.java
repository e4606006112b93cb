// Stand-in for the Google Mobile Ads SDK's background task.
package worker;

public interface WorkerTask {
    void execute();
}
