// Stand-in for androidx Fragment as its FragmentManager delivers activity results to it.
package fragment;

import android.content.Intent;

public class HostedFragment {
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void deliverResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
