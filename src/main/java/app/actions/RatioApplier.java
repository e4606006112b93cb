/*
 * Applies a chosen crop ratio to the crop view of CropActivity. Premium users may pick any item.
 * For other users, positions 1 and 3 open the premium screen and leave the current ratio as it
 * was, while every other position is applied as usual.
 */
package app.actions;

import android.content.Intent;

import brarovel.ai.aiart.Activity.CropActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Model.RatioItem;

public final class RatioApplier {
    public final CropActivity activity;

    public RatioApplier(CropActivity cropActivity) {
        this.activity = cropActivity;
    }

    public final void applyRatio(RatioItem ratioItem, int position) {
        if (activity.prefManager.getIsPremium()) {
            activity.ratio = String.valueOf(ratioItem.getId());
            activity.ratioLabel = ratioItem.getRatioName();
            // The ratio name must be two integers joined by a colon: "16:9" gives
            // setAspectRatio(16, 9). A name with no colon fails on split[1], and non-numeric parts
            // make parseInt throw.
            String[] split = ratioItem.getRatioName().split(":");
            int ratioWidth = Integer.parseInt(split[0]);
            int ratioHeight = Integer.parseInt(split[1]);
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(ratioWidth, ratioHeight);
        } else if (position == 1 || position == 3) {
            // These ratios are premium only
            activity.startActivity(new Intent(activity, PrimeActivity.class));
        } else {
            activity.ratio = String.valueOf(ratioItem.getId());
            activity.ratioLabel = ratioItem.getRatioName();
            String[] split2 = ratioItem.getRatioName().split(":");
            int ratioWidth2 = Integer.parseInt(split2[0]);
            int ratioHeight2 = Integer.parseInt(split2[1]);
            activity.cropView.setFixedAspectRatio(true);
            activity.cropView.setAspectRatio(ratioWidth2, ratioHeight2);
        }
    }
}
