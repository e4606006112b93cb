package actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Kind 3: the settings "rate" row opens the app's store listing, in the store app or else on the
 * web, as the app's rate dialogs do.
 */
public final class RateClickListener implements View.OnClickListener {
    public final int kind;

    public RateClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // The market: link is tried first. Without an app to handle it, ActivityNotFoundException
        // leads to the web listing instead.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
