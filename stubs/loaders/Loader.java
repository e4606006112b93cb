// Stand-in for Glide's ModelLoader under its renamed name.
package loaders;

public interface Loader {
}
