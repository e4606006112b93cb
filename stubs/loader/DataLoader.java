// Stand-in for Glide's ModelLoader under a second name (a copied library registration of
// ActionRunnable2 builds one).
package loader;

public interface DataLoader {
}
