// Stand-in for Firebase's FirebaseApp with its component registry: holds the application context and the components
// (here Remote Config) that get(Class) hands out.
package core;

import android.content.Context;

import remoteconfig.RemoteConfigComponent;

public final class CoreApp extends AppInstance {
    private static CoreApp instance;

    private final RemoteConfigComponent remoteConfig;

    private CoreApp(Context context) {
        super(context);
        this.remoteConfig = new RemoteConfigComponent(context);
    }

    /** Called by MyApplication.onCreate. A new application context (a new process or test) gets a new app. */
    public static synchronized CoreApp initialize(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A different application context replaces the app; Firebase keeps the first default app.
        if (instance == null || instance.context != appContext) {
            instance = new CoreApp(appContext);
        }
        return instance;
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call CoreApp.initialize(Context) first.");
        }
        return instance;
    }

    /** The component of that type, or null when there is none. */
    public Object get(Class type) {
        return type == RemoteConfigComponent.class ? remoteConfig : null;
    }
}
