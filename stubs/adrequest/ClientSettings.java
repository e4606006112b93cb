// Stand-in for the Google Mobile Ads SDK's client settings singleton.
package adrequest;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final Settings settings = new Settings();

    public static final class Settings {
        public boolean skipAppSettings;
    }
}
