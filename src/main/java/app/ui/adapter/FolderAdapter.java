/*
 * Lists image folders with their name, image count and a thumbnail of the folder's last image, and
 * highlights one selected folder. Taps go to ItemClickListener type 0. That listener tells the
 * activity through FolderSelectListener, moves selectedPosition and rebinds every row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must hold Folder entries, since binding casts each one.
     */
    public final ArrayList folders;
    public final androidx.appcompat.app.AppCompatActivity listener;
    /**
     * Starts at 0, so the first folder is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public FolderAdapter(ArrayList folders, FolderSelectListener folderSelectListener) {
        this.folders = folders;
        // The listener is stored as androidx.appcompat.app.AppCompatActivity, so the argument must also be an androidx.appcompat.app.AppCompatActivity instance,
        // otherwise the cast fails.
        this.listener = (androidx.appcompat.app.AppCompatActivity) folderSelectListener;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        Folder folder = (Folder) this.folders.get(position);
        folderViewHolder.title.setText(folder.getFolderName());
        // Built as a String because setText with an int would be taken as a string resource id.
        folderViewHolder.count.setText("" + folder.getTotalImages());
        View view = folderViewHolder.itemView;
        com.bumptech.glide.Glide.with(view.getContext()).load(folder.getLastImagePath()).into(folderViewHolder.thumbnail);
        // Created on every bind so the listener carries the position this row currently shows.
        view.setOnClickListener(new ItemClickListener(this, folder, position, 0));
        // Both branches set the overlay and the background, since a recycled row may have been the
        // selected one.
        if (this.selectedPosition == position) {
            folderViewHolder.container.setVisibility(View.VISIBLE);
            folderViewHolder.thumbnail.setBackgroundResource(R.drawable.folder_selected_bg);
            return;
        }
        folderViewHolder.container.setVisibility(View.GONE);
        folderViewHolder.thumbnail.setBackgroundColor(view.getContext().getResources().getColor(R.color.folder_unselected));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_folder, viewGroup, false);
        FolderViewHolder folderViewHolder = new FolderViewHolder(itemView);
        folderViewHolder.title = (TextView) itemView.findViewById(R.id.folder_name);
        folderViewHolder.count = (TextView) itemView.findViewById(R.id.folder_count);
        folderViewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.folder_thumb);
        folderViewHolder.container = (RelativeLayout) itemView.findViewById(R.id.folder_selected);
        return folderViewHolder;
    }
}
