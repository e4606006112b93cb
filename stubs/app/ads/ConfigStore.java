// Stand-in for Firebase measurement's config store.
package app.ads;

public final class ConfigStore {
}
