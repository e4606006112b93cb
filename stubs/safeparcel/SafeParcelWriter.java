// Stand-in for Play services basement's SafeParcelWriter under another name; the implementation is
// app.safeparcel.SafeParcelWriter.
package safeparcel;

public final class SafeParcelWriter extends app.safeparcel.SafeParcelWriter {
    private SafeParcelWriter() {
    }
}
