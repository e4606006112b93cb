/*
 * Fragment that shows one tab's explore items in a two-column grid. It reads the list from the
 * "items" argument and passes it, with a context and a PrefManager, to an ExploreAdapter. It then
 * gives the adapter a FragmentHolder pointing back at itself and attaches a mode-0 ScrollWatcher,
 * which flips headerHidden as the user scrolls.
 */
package app.explore.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ExploreAdapter;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

public class ExploreListFragment extends Fragment {

    public RecyclerView recyclerView;
    public ExploreAdapter adapter;
    /**
     * The empty list stays only when the fragment has no arguments; arguments without an "items"
     * entry replace it with null.
     */
    public List items = new ArrayList<>();
    public PrefManager prefManager;

    /**
     * Set true on any downward scroll and false on the first upward scroll after it, so the upward
     * delayed task is posted once per hide.
     */
    public boolean headerHidden = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore_list, container, false);

        prefManager = new PrefManager(requireActivity());
        recyclerView = view.findViewById(R.id.explore_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        if (getArguments() != null) {
            items = (List) getArguments().getSerializable("items");
        }

        List currentItems = items;
        Context context = getContext();
        ExploreAdapter exploreAdapter = new ExploreAdapter();
        exploreAdapter.items = currentItems;
        exploreAdapter.context = context;
        // An exception while building the PrefManager is dropped, leaving the adapter's prefs
        // unset even though the fragment's own prefManager was built above.
        try {
            exploreAdapter.prefs = new PrefManager(context);
        } catch (Exception e) {
        }
        adapter = exploreAdapter;
        recyclerView.setAdapter(adapter);
        adapter.explore = new FragmentHolder(ExploreListFragment.this);
        recyclerView.addOnScrollListener(new ScrollWatcher(this, 0));

        return view;
    }

}
