// Stand-in for the Google Mobile Ads SDK's id generator singleton.
package ids;

public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();
}
