/*
 * Handles two buttons of a dialog shown over the swap result screen. Both close the dialog first.
 * Type 0 then opens the store listing of the app, and any other type passes a runnable built
 * around this listener to UiHelper.runTask.
 */
package app.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.helpers.UiHelper;

import app.libversion.MultiWrapper;

import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class RateDialogListener implements View.OnClickListener {
    public final int type;
    public final SwapResultActivity activity;
    public final Dialog dialog;

    public RateDialogListener(SwapResultActivity swapResultActivity, Dialog dialog, int type) {
        this.type = type;
        this.activity = swapResultActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                final Context context = this.activity;
                // The dialog is dismissed before the intent fires, so it does not remain over the
                // screen when the user returns.
                this.dialog.dismiss();
                // Open the store app, falling back to the web page
                try {
                    // With no app that handles market: links, startActivity throws
                    // ActivityNotFoundException, and the handler below opens the https listing for
                    // the same package name.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    return;
                }
            }
            default:
                this.dialog.dismiss();
                UiHelper.runTask(this.activity, new MultiWrapper(this, 28));
                return;
        }
    }
}
