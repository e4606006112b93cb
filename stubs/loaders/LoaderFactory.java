// Stand-in for Glide's ModelLoaderFactory.build. The Java callbacks implement it as createLoader, the Kotlin
// ones as build; each hands on to the other.
package loaders;

public interface LoaderFactory {
    /**
     * Override at least one of the two, as each default only calls the other.
     */
    default Loader createLoader(LoaderRegistry registry) {
        return build((MultiLoaderFactory) registry);
    }

    default Loader build(MultiLoaderFactory factory) {
        return createLoader(factory);
    }
}
