// Stand-in for androidx FragmentManager's LaunchedFragmentInfo: which fragment started a request.
package fragment;

public class PendingLaunch {
    public final String who;
    public final int requestCode;

    public PendingLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
