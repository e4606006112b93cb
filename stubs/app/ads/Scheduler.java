// Stand-in for Firebase measurement's worker scheduler.
package app.ads;

public final class Scheduler {
    public void flush() {
    }

    public void checkOnWorkerThread() {
    }
}
