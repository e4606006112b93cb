// Stand-in for Play services measurement's event queue: measurement records nothing and never blocks, so what is
// posted to it is dropped.
package measurement;

public final class MessageQueue {
    public ServiceHolder serviceHolder;

    public MessageQueue getScheduler() {
        return this;
    }

    public void post(Runnable task) {
    }
}
