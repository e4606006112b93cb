package app.task;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.explore.ui.ModelGridFragment;
import app.explore.ui.TouchGridFragment;
import app.holder.ItemHolder;
import app.holder.TouchItemHolder;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.FaceSwapModel;

/**
 * Opens the face-swap screen on the tapped template, with the templates of its group: kind 6 from
 * the template list, 7 from the result screen's "more templates" grid.
 */
public final class SwapRunnable implements Runnable {
    public final Object holder;
    public final int position;
    public final FaceSwapModel model;
    public final int kind;

    public SwapRunnable(Object holder, int position, FaceSwapModel model, int kind) {
        this.holder = holder;
        this.position = position;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        Fragment fragment;
        ArrayList models;
        // Only kind 6 goes through ItemHolder. Any other kind is treated as 7, and its holder must
        // be a TouchItemHolder.
        if (kind == 6) {
            ModelGridFragment grid = (ModelGridFragment) ((ItemHolder) holder).fragment;
            fragment = grid;
            models = grid.models;
        } else {
            TouchGridFragment grid = (TouchGridFragment) ((TouchItemHolder) holder).fragment;
            fragment = grid;
            models = grid.models;
        }
        // requireActivity() throws if the fragment is no longer attached.
        Intent intent = new Intent(fragment.requireActivity(), SwapActivity.class);
        // The whole group is passed, and position indexes the tapped template within it.
        intent.putParcelableArrayListExtra("models", models);
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }
}
