// Stand-in for Firebase Crashlytics' crash report data (its immutable-maps holder); crash reporting records nothing.
package crashdata;

public final class EmptyMaps {
}
