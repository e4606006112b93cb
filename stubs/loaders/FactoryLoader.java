// Stand-in for Glide's UriLoader: a loader for local Uris whose fetchers the opener makes.
package loaders;

import uris.UriOpener;

public class FactoryLoader implements Loader {
    public final UriOpener opener;

    public FactoryLoader(UriOpener opener) {
        this.opener = opener;
    }
}
