// Stand-in for Google's datatransport Event (payload and priority).
package transport;

public final class TransportEvent {
    public final Object payload;
    public final EventPriority priority;

    public TransportEvent(Object payload, EventPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
