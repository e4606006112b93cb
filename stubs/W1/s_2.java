// Stand-in for Firebase Crashlytics' SettingsProvider (obfuscated name; Firebase is not served).
package W1;

public interface s_2 {
}
