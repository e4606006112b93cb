// Stand-in for Firebase measurement's per-app feature config; every feature is at its default, off.
package app.ads;

public final class FeatureConfig {
    public boolean isEnabled(String appId, FeatureFlag flag) {
        return false;
    }
}
