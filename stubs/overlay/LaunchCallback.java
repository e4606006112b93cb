// Stand-in for the Google Mobile Ads SDK's intent launch callback (a result code, or whether it launched).
package overlay;

public interface LaunchCallback {
    void onResult(int result);
    void onLaunch(boolean launched);
}
