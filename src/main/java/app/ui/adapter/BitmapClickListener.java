/*
 * Handles a tap on an explore card once its bitmap has loaded. It publishes the bitmap through
 * AppConfig.selectedBitmap and makes sure image-read permission is held. It then either opens
 * PrimeActivity for a locked item or runs ExploreItemClick on the hosting fragment.
 * ExploreImageTarget creates it and supplies the item, and the adapter whose FragmentHolder leads
 * to that fragment.
 */
package app.ui.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import app.ui.helpers.UiHelper;

import config.AppConfig;

import app.explore.ui.ExploreItemClick;
import app.explore.ui.ExploreListFragment;
import app.explore.ui.FragmentHolder;

import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Model.MainExploreModel;

public final class BitmapClickListener implements View.OnClickListener {
    /**
     * The decoded bitmap for this card, written to AppConfig on every tap.
     */
    public final Bitmap bitmap;
    /**
     * Source of the adapter and the item; both are read through it on each click.
     */
    public final ExploreImageTarget target;

    public BitmapClickListener(ExploreImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        // Stored before any check, so the shared bitmap changes even when the tap ends in a
        // permission request or goes no further because no fragment holder is set.
        AppConfig.selectedBitmap = this.bitmap;
        ExploreAdapter exploreAdapter = this.target.adapter;
        FragmentHolder fragmentHolder = exploreAdapter.explore;
        // Without a FragmentHolder there is no fragment to act on, so the tap only updates the
        // shared bitmap.
        if (fragmentHolder != null) {
            MainExploreModel.Item item = this.target.item;
            // Read before branching; for a user who is not premium it must be non-null, since
            // intValue is called on it.
            Integer activeType = item.getActiveType();
            item.getType();
            ExploreListFragment fragment = fragmentHolder.fragment;
            // Up to API 32 the legacy storage permissions are requested, and both must be granted.
            // From API 33 READ_MEDIA_IMAGES is asked for instead.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1; this tap ends here with nothing opened, so the item opens
                    // only on a later tap once both permissions are held.
                    androidx.core.app.ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else if (fragment.prefManager.getIsPremium()) {
                    // Premium users open every item, whatever its activeType.
                    UiHelper.execute(fragment.requireActivity(), new ExploreItemClick(fragment, item));
                } else if (activeType.intValue() == 1) {
                    // A user who is not premium and taps an item with activeType 1 is sent to
                    // PrimeActivity instead of the item.
                    fragment.startActivity(new Intent(fragment.requireActivity(), PrimeActivity.class));
                } else {
                    UiHelper.execute(fragment.requireActivity(), new ExploreItemClick(fragment, item));
                }
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // Same decision as the legacy branch, with READ_MEDIA_IMAGES as the single
                // permission and the same request code 1.
                androidx.core.app.ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
            } else if (fragment.prefManager.getIsPremium()) {
                UiHelper.execute(fragment.requireActivity(), new ExploreItemClick(fragment, item));
            } else if (activeType.intValue() == 1) {
                fragment.startActivity(new Intent(fragment.requireActivity(), PrimeActivity.class));
            } else {
                UiHelper.execute(fragment.requireActivity(), new ExploreItemClick(fragment, item));
            }
        }
    }
}
