// Stand-in for Play services' Preconditions (obfuscated name): i is checkNotNull.
package M2;

public final class B_2 {
    private B_2() {
    }

    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
