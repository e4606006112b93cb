/*
 * Fragment that shows the parcelable "models" list from its arguments in a two-column grid through
 * a GridItemAdapter built with 0. The adapter is given a PrefManager and an ItemHolder that points
 * back at this fragment.
 */
package app.explore.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.holder.ItemHolder;

import app.ui.adapter.GridItemAdapter;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

public class ModelGridFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Stays null when the fragment has no arguments, and the adapter then receives null as its
     * items.
     */
    public ArrayList models;
    public GridItemAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_model_grid, container, false);
        recyclerView = view.findViewById(R.id.sub_style_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        if (getArguments() != null) {
            String groupName = getArguments().getString("group_name");
            models = getArguments().getParcelableArrayList("models");
        }

        ArrayList finalModels = models;
        var activity = requireActivity();
        // TouchGridFragment builds the same adapter with 1 and adds a touch listener; this grid
        // uses 0 and has none.
        GridItemAdapter holder = new GridItemAdapter(0);
        holder.items = finalModels;
        // A failing PrefManager constructor is ignored, leaving prefManager unset on the adapter.
        try {
            holder.prefManager = new PrefManager(activity);
        } catch (Exception e) {
        }
        adapter = holder;

        recyclerView.setAdapter(adapter);
        adapter.itemHolder = new ItemHolder(ModelGridFragment.this);

        return view;
    }
}
