// Stand-in for Firebase Crashlytics' CrashlyticsController (obfuscated name; Firebase is not served): e holds the
// background workers, a the one crash handling is queued on.
package o4;

public class n_2 {
    public Workers e;

    public static final class Workers {
        public p4.b_2 a;
    }
}
