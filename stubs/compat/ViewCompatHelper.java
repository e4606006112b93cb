// Stand-in for androidx ViewCompat's map of view property animators (read by a copied library method).
package compat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap animators = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
