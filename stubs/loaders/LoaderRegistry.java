// Stand-in for Glide's MultiModelLoaderFactory: the loader for a model and data class.
package loaders;

public interface LoaderRegistry {
    Loader getLoader(Class modelClass, Class dataClass);
}
