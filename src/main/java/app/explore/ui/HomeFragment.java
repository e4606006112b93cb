package app.explore.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.delegate.DelegateAdapter;

import app.ui.adapter.BannerPagerAdapter;

import config.AppConfig;

import database.ItemDatabase;

import handler.BannerCallback;

import brarovel.ai.aiart.Model.MainExploreModel;
import brarovel.ai.aiart.Model.Pager;
import brarovel.ai.aiart.R;

/**
 * Home screen: an auto-advancing banner read from pager.json, plus one explore tab per main title.
 */
public class HomeFragment extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ViewPager bannerPager;
    public NestedScrollView scrollView;
    public ImageView imageView;

    public Handler handler;
    public TabPagerAdapter pagerAdapter;

    public List<Pager> pagerList;
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<List<MainExploreModel.Item>> itemsByTitle = new ArrayList<>();

    public int currentPage = 0;

    public boolean bannerRunning = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewpager);


        CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinator_banner);
        bannerPager = view.findViewById(R.id.pager);

        scrollView = view.findViewById(R.id.home_scroll);
        imageView = view.findViewById(R.id.banner_close);
        scrollView.setOnScrollChangeListener(new DelegateAdapter(this));

        imageView.setOnClickListener(new clicks.SharedClickListener(this, 12));

        //Reading the json file; the stream and reader are closed whether parsing succeeds or fails
        try (InputStream is = getContext().getAssets().open("pager.json");
             InputStreamReader reader = new InputStreamReader(is)) {

            Gson gson = new Gson();
            pagerList = gson.fromJson(reader, new PagerListType().getType());
            for (Pager pager : pagerList){
                // Replace the drawable path with the resource id of its file name
                String drawableName = (pager.getImageDrawable().split("/"))[1];
                // The resource id is stored as a string in the same field that held the path.
                pager.setImageDrawable(String.valueOf(getContext().getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName())));
            }

        } catch (Exception e) {
            e.printStackTrace();
            pagerList = null;
        }


        // With no banner entries, no adapter or auto-advance handler is set up.
        if (pagerList != null && !pagerList.isEmpty()) {
            Context bannerContext = getContext();
            var activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
            BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
            bannerPagerAdapter.context = bannerContext;
            bannerPagerAdapter.activity = activity;
            bannerPagerAdapter.pages = pagerList;
            bannerPager.setAdapter(bannerPagerAdapter);

            BannerCallback bannerCallback = new BannerCallback(HomeFragment.this, 2);
            handler = new Handler(bannerCallback);
            // The first banner advance is sent three seconds after the view is created.
            handler.sendEmptyMessageDelayed(0, 3000);
        }

        Context context = getContext();
        // Get an instance of Item Database
        ItemDatabase db = new ItemDatabase(context, 0);
        List<MainExploreModel.Title> titleList = AppConfig.mainTitles;
        List<MainExploreModel.Item> items = AppConfig.mainItems;

        // Extract the "en" title and items for corresponding title
        for (MainExploreModel.Title mainTitle : titleList) {
            // first add the title to the list
            String title = mainTitle.getEn();
            titles.add(title);
            // then add items to the list
            List<MainExploreModel.Item> itemList = new ArrayList<>();
            // Items are matched by exact title text; a title with no items still gets a tab, with
            // an empty list. An item with a null title throws here.
            for (MainExploreModel.Item item : items){
                if (item.getTitle().equals(title)){
                    itemList.add(item);
                }
            }
            itemsByTitle.add(itemList);
        }

        // Initialize the adapter
        FragmentManager fm = getChildFragmentManager();
        pagerAdapter = new TabPagerAdapter(fm);

        // Create a fragment for each tab and add it to the adapter
        for (int i = 0; i < titles.size(); i++) {
            // Get the title and corresponding items
            String title = titles.get(i);
            // titles and itemsByTitle share indexes because both were filled in the same loop.
            List<MainExploreModel.Item> tabItems = itemsByTitle.get(i);

            // Create a fragment for each tab and pass the items as arguments
            Fragment fragment = new ExploreListFragment();
            Bundle args = new Bundle();
            // The cast works because itemList is an ArrayList.
            args.putSerializable("items", (Serializable) tabItems);
            fragment.setArguments(args);

            // Add the fragment to the adapter
            pagerAdapter.fragments.add(fragment);
            pagerAdapter.titles.add(title);
        }

        // Set the adapter to the ViewPager
        viewPager.setAdapter(pagerAdapter);

        // Bind ViewPager and TabLayout
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

}
