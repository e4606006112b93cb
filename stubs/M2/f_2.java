// Stand-in for Firebase Storage's StorageMetadata.Builder state (obfuscated name; Firebase is not served): the
// metadata values (N.g_2) for content type, cache control, disposition, encoding, language and custom metadata.
package M2;

public class f_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
