// Stand-in for Firebase measurement's feature flags used by the event filters.
package app.ads;

public final class Flags {
    public static final FeatureFlag uniqueEventTimestamps = new FeatureFlag();

    private Flags() {
    }
}
