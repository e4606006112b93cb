// Stand-in for Glide's MultiModelLoaderFactory under the name the Kotlin callbacks use; see LoaderRegistry.
package loaders;

public interface MultiLoaderFactory extends LoaderRegistry {
}
