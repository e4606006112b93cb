// Stand-in for Firebase measurement's metadata store.
package app.ads;

public final class MetadataStore {
}
