// Stand-in for Firebase measurement's event component (its event interceptor).
package app.ads;

import events.EventInterceptor;

public final class MeasurementEvents {
    public EventInterceptor eventInterceptor;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
