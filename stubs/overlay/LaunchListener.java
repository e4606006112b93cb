// Stand-in for the Google Mobile Ads SDK's intent launch callback of an overlay's launch info.
package overlay;

public interface LaunchListener extends LaunchCallback {
}
