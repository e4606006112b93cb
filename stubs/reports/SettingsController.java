// Stand-in for Firebase Crashlytics' SettingsController as its settings-fetch continuation uses it (Firebase is not
// served): crash reporting records nothing, so no settings are kept or cached.
package reports;

import tasks.TaskCompletion;

public final class SettingsController {
    public Store store;
    public Config config;
    public Pending pending;

    /** Clears the settings held in memory; none are held here. */
    public static void reset(SettingsController controller) {
    }

    /** The settings cache: update(settings, instanceId). */
    public static final class Store {
        public void update(Object settings, String instanceId) {
        }
    }

    /** The settings request (id: the build instance id). */
    public static final class Config {
        public String id;
    }

    /** The settings task that callers wait on. */
    public static final class Pending {
        public final TaskCompletion task = new TaskCompletion();

        public void complete(Object settings) {
            task.setResult(settings);
        }
    }
}
