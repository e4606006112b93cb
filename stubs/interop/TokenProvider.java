// Stand-in for Firebase App Check's InteropAppCheckTokenProvider.
package interop;

public interface TokenProvider {
}
