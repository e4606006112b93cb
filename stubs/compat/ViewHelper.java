// Stand-in for androidx ViewCompat's per-view map (read by copied library methods).
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
