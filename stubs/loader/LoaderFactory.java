// Stand-in for Glide's ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
