package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.request.DispatchRunnable;
import brarovel.ai.aiart.Activity.SettingsActivity;

/**
 * Kind 4: a tap on the settings house-ad banner opens the shown app's link.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final DispatchRunnable runnable;
    public final int kind;

    public DispatchClickListener(DispatchRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The runnable's target must be a SettingsActivity, or this cast throws
        // ClassCastException.
        SettingsActivity activity = (SettingsActivity) runnable.target;
        // Uri.parse does not validate. A link no app can open makes startActivity throw
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.customAdModel.getADAppLink())));
    }
}
