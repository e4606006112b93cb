package app.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SettingsActivity;
import brarovel.ai.aiart.Activity.WebviewActivity;

/**
 * Settings rows: 0 back, 1 version (nothing to do), 2 share the app, 3 privacy policy, 4 terms,
 * 5 premium, 6 feedback by e-mail.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity a = activity;
        // Any kind above 5 also lands on the feedback e-mail, not only 6.
        switch (kind) {
            case 0:
                a.finish();
                return;
            case 1:
                return;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is built from the running package name, so each build shares its own
                // store page.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + a.getPackageName());
                a.startActivity(Intent.createChooser(share, "Share via"));
                return;
            case 3:
            case 4:
                // WebviewActivity shows the terms for type "t" and the privacy policy otherwise.
                Intent page = new Intent(a, WebviewActivity.class);
                // Title and type must agree: kind 4 pairs "Terms of Use" with "t", kind 3 pairs
                // "Privacy Policy" with "p".
                page.putExtra("title", kind == 4 ? "Terms of Use" : "Privacy Policy");
                page.putExtra("type", kind == 4 ? "t" : "p");
                a.startActivity(page);
                return;
            case 5:
                a.startActivity(new Intent(a, PrimeActivity.class));
                return;
            default:
                // ACTION_SENDTO with a mailto: URI keeps the chooser to apps that handle mail.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"));
                mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                a.startActivity(Intent.createChooser(mail, "Send feedback"));
        }
    }
}
