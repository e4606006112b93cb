// Stand-in for androidx FragmentManager's LaunchedFragmentInfo under another name.
package fragments;

public final class LaunchInfo extends fragment.PendingLaunch {
    public LaunchInfo(String who, int requestCode) {
        super(who, requestCode);
    }
}
