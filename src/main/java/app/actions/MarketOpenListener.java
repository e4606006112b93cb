/*
 * Acts as a dialog button handler that opens the store listing for a given package name through an
 * ACTION_VIEW intent with a market details URI.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import brarovel.ai.aiart.Activity.SaveActivity;

/**
 * 마켓에서 해당 패키지 페이지 열기
 */
public final class MarketOpenListener implements DialogInterface.OnClickListener {

    public final SaveActivity activity;
    public final String packageName;

    public MarketOpenListener(SaveActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = SaveActivity.DEFAULT_INDEX;
        SaveActivity a = activity;
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://details?id=" + packageName));
        // Only ActivityNotFoundException is caught. The package name is placed unencoded into both
        // URIs, so it has to be a plain id such as com.example.app.
        try {
            a.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // no store app installed, fall back to the web listing
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
