// Stand-in for the Google Mobile Ads SDK's AdRequest (obfuscated name), made from its builder. Ads never fill here,
// so the request only carries the builder it came from.
package i2;

public class f_2 {
    public final Object builder;

    public f_2(Object builder) {
        this.builder = builder;
    }
}
