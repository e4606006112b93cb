/*
 * Handles the confirm tap on the crop screen. A premium user, or a user with at least one stored
 * credit (which costs one credit), gets the cropped image saved to cache and is sent on to the
 * generate screen along with the crop screen's ratio, style, style icon and ratio label. Anyone
 * else sees a limit toast. The cropped bitmap is also placed in AppConfig.croppedBitmap, where
 * other screens can read it.
 */
package app.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import app.util.IntentExtras;
import brarovel.ai.aiart.Activity.CropActivity;
import brarovel.ai.aiart.Activity.GenerateActivity;

public final class CropClickListener implements android.view.View.OnClickListener {

    /**
     * The crop screen whose prefs, crop view and selection fields are read on each tap.
     */
    public final CropActivity activity;

    @Override
    public final void onClick(View view) {
        CropActivity cropActivity = activity;
        // Premium users skip the credit check and spend nothing.
        if (cropActivity.prefManager.getIsPremium()) {
            Bitmap croppedBitmap = cropActivity.cropView.getCroppedImage();
            AppConfig.croppedBitmap = croppedBitmap;
            String savedPath = CropActivity.saveBitmapToCache(cropActivity.getApplicationContext(), croppedBitmap);
            // When saving to cache returns null the tap ends here: the crop screen stays open and
            // no message is shown.
            if (savedPath != null) {
                Intent intent = new Intent(cropActivity, (Class<?>) GenerateActivity.class);
                intent.putExtra("prompt", "prompt");
                // The nested calls chain the four selection values into the intent under "ratio",
                // "style", "styleIcon" and "selectedRatioName", each passed along with an empty
                // string.
                IntentExtras.putExtra(IntentExtras.appendExtra(IntentExtras.appendExtra(IntentExtras.appendExtra(new StringBuilder(), cropActivity.ratio, "", intent, "ratio"), cropActivity.styleName, "", intent, "style"), cropActivity.styleIcon, "", intent, "styleIcon"), cropActivity.ratioLabel, "", intent, "selectedRatioName");
                intent.putExtra("filePath", savedPath + "");
                cropActivity.startActivity(intent);
                // Finishing removes the crop screen from the back stack, so going back from the
                // generate screen does not return here.
                cropActivity.finish();
                return;
            }
            return;
        }

        int credit = cropActivity.prefManager.getInt("credit");
        // A credit of zero or below falls through to the limit toast. For example, a credit of 3
        // becomes 2 before the crop runs.
        if (credit > 0) {
            int remaining = credit - 1;
            // The credit is written before the image is saved, so a save that returns null still
            // costs one credit.
            cropActivity.prefManager.setInt("credit", remaining);
            Bitmap croppedBitmap2 = cropActivity.cropView.getCroppedImage();
            AppConfig.croppedBitmap = croppedBitmap2;
            String savedPath2 = CropActivity.saveBitmapToCache(cropActivity.getApplicationContext(), croppedBitmap2);
            if (savedPath2 != null) {
                Intent intent2 = new Intent(cropActivity, (Class<?>) GenerateActivity.class);
                intent2.putExtra("prompt", "prompt");
                IntentExtras.putExtra(IntentExtras.appendExtra(IntentExtras.appendExtra(IntentExtras.appendExtra(new StringBuilder(), cropActivity.ratio, "", intent2, "ratio"), cropActivity.styleName, "", intent2, "style"), cropActivity.styleIcon, "", intent2, "styleIcon"), cropActivity.ratioLabel, "", intent2, "selectedRatioName");
                intent2.putExtra("filePath", savedPath2 + "");
                cropActivity.startActivity(intent2);
                cropActivity.finish();
                return;
            }
            return;
        }

        Toast.makeText(cropActivity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
    }

    public CropClickListener(CropActivity cropActivity) {
        activity = cropActivity;
    }
}
