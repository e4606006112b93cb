// Stand-in for Firebase measurement's service client; no measurement service runs here, so it never connects.
package app.ads;

public final class ServiceClient {
    public MeasurementService service;
    public Object runtime;
    private final Log log = new Log();

    public Log logger() {
        return log;
    }

    public void markServiceUsed() {
    }

    public void checkOnWorkerThread() {
    }

    public void connectToService() {
    }

    /** The client's log channels. */
    public static final class Log {
        public final Channel error = new Channel(android.util.Log.ERROR);
        public final Channel verbose = new Channel(android.util.Log.VERBOSE);
    }

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            android.util.Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            android.util.Log.println(level, "FA", message + ": " + value);
        }
    }
}
