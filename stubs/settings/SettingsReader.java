// Stand-in for the Google Mobile Ads SDK's settings reader.
package settings;

public final class SettingsReader {
}
