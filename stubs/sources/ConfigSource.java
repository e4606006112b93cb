// Stand-in for Firebase Remote Config's config source interface that app.ads.OverlayValueProvider implements (no
// member of it is called).
package sources;

public interface ConfigSource {
}
