// Stand-in for Glide's ModelLoaderFactory under one of its renamed names.
package loader;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
