// Stand-in for R8's enum-unboxing helper: an unboxed enum is its ordinal plus one, so ordinal is value - 1.
package enums;

public class EnumIndex {
    public static int ordinal(int value) {
        return value - 1;
    }
}
