// Stand-in for the Google Mobile Ads SDK's locale provider; the kind names its source.
package locale;

public final class LocaleProvider {
    public final int kind;

    public LocaleProvider(int kind) {
        this.kind = kind;
    }
}
