package app.explore.ui;

import android.content.Context;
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

/**
 * One explore tab: a two-column grid of the items passed as "items".
 */
public class ExploreListFragment extends i0.q_2 {

    public RecyclerView recyclerView;
    public ExploreAdapter adapter;
    public List items = new ArrayList<>();
    public PrefManager prefManager;

    public boolean headerHidden = false;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_explore_list, container, false);

        prefManager = new PrefManager(k());
        recyclerView = view.findViewById(R.id.explore_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(m(), 2));

        // The arguments replace the default empty list. If "items" is missing, items becomes null.
        if (x != null) {
            items = (List) x.getSerializable("items");
        }

        List currentItems = items;
        Context context = m();
        ExploreAdapter exploreAdapter = new ExploreAdapter();
        exploreAdapter.items = currentItems;
        exploreAdapter.context = context;
        // If PrefManager fails, the adapter keeps no prefManager; the list is still shown.
        try {
            exploreAdapter.prefs = new PrefManager(context);
        } catch (Exception e) {
        }
        adapter = exploreAdapter;
        recyclerView.setAdapter(adapter);
        adapter.explore = new FragmentHolder(ExploreListFragment.this);
        // Mode 0 makes scrolling drive headerHidden and the activity's scrolled-down flag.
        recyclerView.addOnScrollListener(new ScrollWatcher(this, 0));

        return view;
    }

}
