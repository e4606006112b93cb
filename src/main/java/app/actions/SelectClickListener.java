package app.actions;

import android.app.Activity;
import android.view.View;

import brarovel.ai.aiart.R;

/**
 * Clicks on the photo pickers (SelectActivity for styles, SelectMixActivity for tools): 0 back, 1
 * switches between the folder list and the image grid.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public SelectClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Activity a = activity;
        // Only 0 closes; every other kind, not just 1, toggles the lists.
        if (kind == 0) {
            a.finish();
            return;
        }
        // Both pickers' layouts hold the two lists under the same ids.
        View folderList = a.findViewById(R.id.rv_folder_list);
        View imageList = a.findViewById(R.id.rv_image_list);
        // Any state but VISIBLE, GONE or INVISIBLE alike, brings the folder list back, so each
        // click flips the two lists and exactly one is shown afterwards.
        boolean showFolders = folderList.getVisibility() != View.VISIBLE;
        folderList.setVisibility(showFolders ? View.VISIBLE : View.GONE);
        imageList.setVisibility(showFolders ? View.GONE : View.VISIBLE);
    }
}
