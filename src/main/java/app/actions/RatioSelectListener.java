/*
 * Adapter callback that applies a chosen crop ratio to Crop2Activity. It stores the id of the item
 * as defaultRatio and its name as ratioLabel, then locks the crop view to that aspect ratio.
 * Non-premium users who pick position 1 or 3 go to the premium screen, and the previous ratio
 * stays in place.
 */
package app.actions;

import android.content.Intent;

import brarovel.ai.aiart.Activity.Crop2Activity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Model.RatioItem;

public final class RatioSelectListener implements app.ui.adapter.RatioSelectListener {
    public final Crop2Activity activity;

    public RatioSelectListener(Crop2Activity crop2Activity) {
        this.activity = crop2Activity;
    }

    @Override
    public final void onRatioSelected(RatioItem ratioItem, int position) {
        Crop2Activity crop2Activity = this.activity;
        if (crop2Activity.prefManager.getIsPremium()) {
            crop2Activity.defaultRatio = String.valueOf(ratioItem.getId());
            crop2Activity.ratioLabel = ratioItem.getRatioName();
            // For a name like "4:5", split gives ["4", "5"] and the crop view is fixed at 4 by 5.
            // A name without a colon makes split[1] throw ArrayIndexOutOfBoundsException, and
            // non-digits make parseInt throw NumberFormatException.
            String[] split = ratioItem.getRatioName().split(":");
            int ratioWidth = Integer.parseInt(split[0]);
            int ratioHeight = Integer.parseInt(split[1]);
            crop2Activity.cropView.setFixedAspectRatio(true);
            crop2Activity.cropView.setAspectRatio(ratioWidth, ratioHeight);
        } else if (position == 1 || position == 3) {
            // These ratios are premium only
            crop2Activity.startActivity(new Intent(crop2Activity, PrimeActivity.class));
        } else {
            crop2Activity.defaultRatio = String.valueOf(ratioItem.getId());
            crop2Activity.ratioLabel = ratioItem.getRatioName();
            String[] split2 = ratioItem.getRatioName().split(":");
            int ratioWidth2 = Integer.parseInt(split2[0]);
            int ratioHeight2 = Integer.parseInt(split2[1]);
            crop2Activity.cropView.setFixedAspectRatio(true);
            crop2Activity.cropView.setAspectRatio(ratioWidth2, ratioHeight2);
        }
    }
}
