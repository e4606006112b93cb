// Stand-in for Glide's MultiModelLoaderFactory under a second name.
package loader;

public interface LoaderRegistry {
}
