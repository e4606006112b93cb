// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (kind 0): stores the settings.
package remoteconfig;

import java.util.concurrent.Callable;

public final class SettingsUpdateRunnable implements Callable {
    public final RemoteConfig config;
    public final int kind;
    public final ConfigSettings settings;

    public SettingsUpdateRunnable(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadata.setConfigSettings(settings);
        return null;
    }
}
