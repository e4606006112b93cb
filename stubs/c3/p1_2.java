// Stand-in for Play services basement's SafeParcelWriter under its obfuscated name; the implementation is
// app.safeparcel.SafeParcelWriter.
package c3;

public final class p1_2 extends app.safeparcel.SafeParcelWriter {
    private p1_2() {
    }
}
