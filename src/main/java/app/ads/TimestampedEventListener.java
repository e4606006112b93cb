/*
 * Callback receiving one event with its timestamp, parameter bundle, origin and name.
 */
package app.ads;

import android.os.Bundle;

public interface TimestampedEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
