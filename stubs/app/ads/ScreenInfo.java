// Stand-in for Firebase measurement's current screen.
package app.ads;

public final class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
