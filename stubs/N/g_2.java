// Stand-in for Firebase Storage's StorageMetadata.MetadataValue (obfuscated name): a value, and whether the user set
// it (r) rather than it being the default.
package N;

public class g_2 {
    public final boolean r;
    public final Object s;

    private g_2(Object value, boolean userProvided) {
        this.s = value;
        this.r = userProvided;
    }

    /** withDefaultValue */
    public static g_2 e(Object value) {
        return new g_2(value, false);
    }

    /** withUserValue */
    public static g_2 f(Object value) {
        return new g_2(value, true);
    }
}
