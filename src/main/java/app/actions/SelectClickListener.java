package app.actions;

import android.view.View;

import brarovel.ai.aiart.Activity.SelectActivity;

/**
 * Clicks on the style photo picker: 0 back, 1 switches between the folder list and the image grid.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final SelectActivity activity;
    public final int kind;

    public SelectClickListener(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SelectActivity a = activity;
        if (kind == 0) {
            a.finish();
            return;
        }
        boolean showFolders = a.folderList.getVisibility() != View.VISIBLE;
        a.folderList.setVisibility(showFolders ? View.VISIBLE : View.GONE);
        a.imageList.setVisibility(showFolders ? View.GONE : View.VISIBLE);
    }
}
