/*
 * Gives components owned by a MeasurementHub checked access to the hub's shared services. Each
 * getter casts the inherited owner to MeasurementHub, passes the wanted field through
 * requireInitialized and returns it. flush passes the hub's scheduler through requireActive before
 * flushing it.
 */
package app.ads;

public abstract class ComponentBase extends base.ScopedComponent
{
    /**
     * Final, so no subclass can flush without the requireActive step first.
     */
    @Override
    public final void flush()
    {
        Scheduler scheduler = ((MeasurementHub) owner).scheduler;
        MeasurementHub.requireActive(scheduler);
        scheduler.flush();

    }

    public ComponentBase(MeasurementHub unwrapped) {
        super(unwrapped);
    }

    public final AnalyticsHelper getAnalyticsHelper()
    {
        AnalyticsHelper helper = ((MeasurementHub) owner).analyticsHelper;
        MeasurementHub.requireInitialized(helper);
        return helper;
    }

    public final MetadataStore getMetadataStore()
    {
        MetadataStore store = ((MeasurementHub) owner).metadataStore;
        MeasurementHub.requireInitialized(store);
        return store;
    }

    public final ConfigStore getConfigStore()
    {
        ConfigStore store = ((MeasurementHub) owner).configStore;
        MeasurementHub.requireInitialized(store);
        return store;
    }
}
