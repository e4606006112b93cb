// Stand-in for the Google Mobile Ads SDK's app audio settings (muted flag and volume).
package platform;

public final class AudioSettings {
    public boolean muted;
    public float volume;
}
