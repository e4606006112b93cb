// Stand-in for R8's enum-unboxing helper under a second name; see EnumIndex.
package enums;

public final class EnumOrdinals extends EnumIndex {
}
