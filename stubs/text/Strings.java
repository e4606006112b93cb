// Stand-in for an outlined string-concatenation helper of the merged library code.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
