// Stand-in for the Google Mobile Ads SDK's consent store; the kind names its storage.
package consent;

public final class ConsentStore {
    public final int kind;

    public ConsentStore(int kind) {
        this.kind = kind;
    }
}
