// Stand-in for a named worker thread; it has no work of its own here.
package worker;

public final class WorkerThread extends Thread {
    public final int kind;

    public WorkerThread(int kind, String name) {
        super(name);
        this.kind = kind;
    }
}
