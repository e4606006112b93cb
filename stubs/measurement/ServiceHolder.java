// Stand-in for Play services measurement's service holder (its app id and log).
package measurement;

public final class ServiceHolder {
    public String appId;
    public final MeasurementLog logger = new MeasurementLog();

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
