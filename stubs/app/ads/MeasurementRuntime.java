// Stand-in for Firebase measurement's runtime (its context and event component).
package app.ads;

import android.content.Context;

public final class MeasurementRuntime {
    public Context context;
    public MeasurementEvents events;

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
