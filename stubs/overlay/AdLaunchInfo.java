// Stand-in for the Google Mobile Ads SDK's launch intent info of an ad overlay.
package overlay;

public class AdLaunchInfo extends OverlayIntentData {
    public boolean useActivityContext;
    public LaunchListener launchListener;
}
