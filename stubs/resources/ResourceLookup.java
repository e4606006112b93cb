// Stand-in for ResourcesCompat's shared TypedValue (private in androidx.core).
package resources;

public final class ResourceLookup {
    public static final ThreadLocal typedValue = new ThreadLocal();
}
