// Stand-in for Firebase measurement's feature flag.
package app.ads;

public final class FeatureFlag {
}
