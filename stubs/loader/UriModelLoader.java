// Stand-in for Glide's UriLoader: a loader for local Uris whose fetchers come from the factory.
package loader;

public class UriModelLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public UriModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
