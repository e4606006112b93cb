// Stand-in for the schedule callback (TransportScheduleCallback) that Firebase Sessions hands to datatransport; the
// kind picks its role (22: the session event logger's).
package callback;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
