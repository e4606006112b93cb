// Stand-in for Glide's ResourceLoader: loads an Android resource id through the Uri loader it wraps.
package loaders;

import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
