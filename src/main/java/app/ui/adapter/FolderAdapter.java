package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import brarovel.ai.aiart.Model.Folder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists folders and highlights the one at selectedPosition, which is the first folder by default.
 */
public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList folders;
    public final androidx.appcompat.app.AppCompatActivity listener;
    public int selectedPosition = 0;

    public FolderAdapter(ArrayList arrayList, FolderSelectListener folderSelectListener) {
        this.folders = arrayList;
        // The listener is stored as androidx.appcompat.app.AppCompatActivity, so the argument must also be an androidx.appcompat.app.AppCompatActivity instance,
        // otherwise the cast fails.
        this.listener = (androidx.appcompat.app.AppCompatActivity) folderSelectListener;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder t_2, int i2) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) t_2;
        Folder folder = (Folder) this.folders.get(i2);
        folderViewHolder.title.setText(folder.getFolderName());
        // Concatenating with an empty string turns the image count into text, so setText receives
        // a String and not a resource id.
        folderViewHolder.count.setText("" + folder.getTotalImages());
        View view = folderViewHolder.itemView;
        com.bumptech.glide.Glide.with(view.getContext()).load(folder.getLastImagePath()).into(folderViewHolder.thumbnail);
        // A new click listener is attached on every bind, so it always carries the current
        // position.
        view.setOnClickListener(new ItemClickListener(this, folder, i2, 0));
        // Both branches set the container visibility and the thumbnail background, so a recycled
        // row never keeps a stale highlight.
        if (this.selectedPosition == i2) {
            folderViewHolder.container.setVisibility(View.VISIBLE);
            folderViewHolder.thumbnail.setBackgroundResource(2131165577);
            return;
        }
        folderViewHolder.container.setVisibility(View.GONE);
        folderViewHolder.thumbnail.setBackgroundColor(view.getContext().getResources().getColor(2131034896));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492960, viewGroup, false);
        FolderViewHolder folderViewHolder = new FolderViewHolder(inflate);
        folderViewHolder.title = (TextView) inflate.findViewById(2131296597);
        folderViewHolder.count = (TextView) inflate.findViewById(2131297012);
        folderViewHolder.thumbnail = (ImageView) inflate.findViewById(2131296596);
        folderViewHolder.container = (RelativeLayout) inflate.findViewById(2131296910);
        return folderViewHolder;
    }
}
