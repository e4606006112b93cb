// Stand-in for Firebase measurement's conditional user property parcel.
package app.ads;

public final class StoredEvent {
    public final String appId;
    public final String origin;
    public final EventSource userProperty;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final TimedValue timedOutEvent;
    public final long triggerTimeout;
    public final TimedValue triggeredEvent;
    public final long timeToLive;
    public final TimedValue expiredEvent;

    public StoredEvent(String appId, String origin, EventSource userProperty, long creationTimestamp, boolean active,
            String triggerEventName, TimedValue timedOutEvent, long triggerTimeout, TimedValue triggeredEvent,
            long timeToLive, TimedValue expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userProperty = userProperty;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
