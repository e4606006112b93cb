// Stand-in for Firebase Remote Config's value source interface that app.ads.FlagValueProvider implements (no member
// of it is called).
package sources;

public interface ValueSource {
}
