// Stand-in for Firebase App Check's token source (what produced a token); no source is kept here.
package core;

public interface TokenSource {
}
