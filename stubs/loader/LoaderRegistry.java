// Stand-in for Glide's MultiModelLoaderFactory under one of its renamed names.
package loader;

public interface LoaderRegistry {
}
