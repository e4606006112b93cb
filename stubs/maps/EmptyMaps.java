// Stand-in for the Google Mobile Ads SDK's (empty) signal map value.
package maps;

public final class EmptyMaps {
}
