// Stand-in for Glide's ModelLoader under one of its renamed names (a copied library registration of
// ActionRunnable2 builds one).
package loader;

public interface DataLoader {
}
