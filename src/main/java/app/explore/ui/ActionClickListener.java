/*
 * Handles a click inside a bottom sheet dialog that is tied to a DetailFragment. With mode 0 it
 * commits the aspect-ratio choice held in the fragment's fields: it stores it in preferences,
 * shows its icon and label, and copies the index to the global AppConfig before dismissing the
 * dialog. Any other mode only dismisses. Both paths end by making the status bar transparent and
 * restoring the layout-stable, fullscreen, hidden-navigation, sticky immersive flags on the
 * activity's decor view.
 */
package app.explore.ui;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import config.AppConfig;

public final class ActionClickListener implements View.OnClickListener {
    public final DetailFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final int mode;

    public ActionClickListener(DetailFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int mode) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DetailFragment fragment = this.fragment;
                fragment.prefs.setInt("selectedRatio", fragment.selectedRatio);
                fragment.selectedRatioIcon.setImageResource(fragment.ratioIconRes);
                // Concatenating with an empty string shows the ratio text as it is, for example
                // "1:1"; a null ratio would show "null".
                fragment.selectedRatioLabel.setText("" + fragment.ratio);
                // AppConfig.selectedIndex is static, so the confirmed choice is visible to code
                // outside this fragment.
                AppConfig.selectedIndex = fragment.selectedIndex;
                dialog.dismiss();
                // The transparent status bar is reapplied with the system UI flags once the dialog
                // is gone.
                fragment.requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                fragment.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                break;
            }
            default: {
                dialog.dismiss();
                Fragment fragment = this.fragment;
                fragment.requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                fragment.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                break;
            }
        }
    }
}
