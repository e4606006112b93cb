/*
 * Callback that receives the folder a user taps in FolderAdapter.
 */
package app.ui.adapter;

import brarovel.ai.aiart.Model.Folder;

public interface FolderSelectListener {
    void onFolderSelected(Folder folder);
}
