// Stand-in for Firebase measurement's hub (zzhj): its scheduler, stores and feature config.
package app.ads;

public final class MeasurementHub {
    public Scheduler scheduler = new Scheduler();
    public AnalyticsHelper analyticsHelper = new AnalyticsHelper();
    public MetadataStore metadataStore = new MetadataStore();
    public ConfigStore configStore = new ConfigStore();
    public FeatureConfig featureConfig = new FeatureConfig();
    public MeasurementEvents events;

    public static void requireActive(Scheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Null only; Firebase also rejects uninitialized components.
     */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
