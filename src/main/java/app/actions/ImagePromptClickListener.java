/*
 * One click listener serving five controls of the image prompt screen, chosen by kind: hide the
 * preview, open the gallery picker, hide the picker, close the activity, or show the folder list
 * again in place of the image grid. Opening the picker first checks the storage permission that
 * matches the Android version. When the permission is missing it is requested with request code 1
 * and the picker is not shown on this click. When it is granted, loadFolders runs and the picker
 * layout is made visible.
 */
package app.actions;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import brarovel.ai.aiart.Activity.ImagePromptActivity;
import brarovel.ai.aiart.R;

public final class ImagePromptClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch; every value above 3 falls to the folder-list
     * branch.
     */
    public final int kind;
    public final ImagePromptActivity activity;

    public ImagePromptClickListener(ImagePromptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImagePromptActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.previewLayout.setVisibility(View.GONE);
                return;
            case 1:
                int sdkInt = Build.VERSION.SDK_INT;
                // Up to API 32 the gallery needs both the read and the write storage permissions;
                // later versions ask for READ_MEDIA_IMAGES instead.
                if (sdkInt <= Build.VERSION_CODES.S_V2) {
                    // Both permissions are checked, and missing either one requests the pair
                    // again.
                    int readPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int writePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                    } else {
                        int defaultProgress = ImagePromptActivity.DEFAULT_PROGRESS;
                        activity.loadFolders();
                        activity.pickerLayout.setVisibility(View.VISIBLE);
                    }
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // From API 33 only READ_MEDIA_IMAGES is requested, reusing request code 1 from
                    // the older branch.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                } else {
                    int defaultProgress = ImagePromptActivity.DEFAULT_PROGRESS;
                    activity.loadFolders();
                    activity.pickerLayout.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                activity.pickerLayout.setVisibility(View.GONE);
                return;
            case 3:
                activity.finish();
                return;
            default:
                // Shows the folder list, hides the image grid and resets the header icon to the
                // folder drawable.
                activity.folderList.setVisibility(View.VISIBLE);
                activity.imageGrid.setVisibility(View.GONE);
                activity.folderIcon.setImageResource(R.drawable.folder_icon);
                return;
        }
    }
}
