// Stand-in for the Google Mobile Ads SDK's ad overlay (its activity and close state).
package app.delegate;

import android.app.Activity;

public final class OverlayData {
    public Activity activity;
    public int closeState;
}
