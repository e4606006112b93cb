// Stand-in for an entry of Glide's ResourceTranscoderRegistry: the class converted from and the class
// converted to.
package conversions;

public class ConversionEntry {
    public final Class fromClass;
    public final Class toClass;

    public ConversionEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
