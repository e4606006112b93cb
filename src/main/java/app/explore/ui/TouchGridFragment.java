/*
 * Fragment that shows the parcelable "models" list from its arguments in a two-column grid through
 * a GridItemAdapter built with 1. It attaches a GridScrollTouchListener so the grid keeps the
 * drags it can still scroll, and it gives the adapter a TouchItemHolder that points back at this
 * fragment.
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

import app.holder.TouchItemHolder;

import app.ui.adapter.GridItemAdapter;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

public class TouchGridFragment extends Fragment {
     public RecyclerView recyclerView;
     /**
      * Stays null when the fragment has no arguments, and the adapter then receives null as its
      * items.
      */
     public ArrayList models;
     public GridItemAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_touch_grid, container, false);
        recyclerView = view.findViewById(R.id.sub_style_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        if (getArguments() != null) {
            String groupName = getArguments().getString("group_name");
            models = getArguments().getParcelableArrayList("models");
        }

        ArrayList finalModels = models;
        var activity = requireActivity();
        GridItemAdapter holder = new GridItemAdapter(1);
        holder.items = finalModels;
        // An exception from the PrefManager constructor is dropped, leaving the adapter's
        // prefManager unset.
        try {
            holder.prefManager = new PrefManager(activity);
        } catch (Exception e) {
        }
        adapter = holder;

        recyclerView.setAdapter(adapter);
        // The listener reads recyclerView through this fragment on every move, so the field must
        // be assigned before touches arrive, as it is above.
        recyclerView.setOnTouchListener(new GridScrollTouchListener(TouchGridFragment.this));
        adapter.itemHolder = new TouchItemHolder(TouchGridFragment.this);

        return view;
    }
}
