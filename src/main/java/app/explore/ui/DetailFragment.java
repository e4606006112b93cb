/*
 * Builds the prompt screen: a text box, a horizontal strip of styles and a two-column grid of
 * inspirations read from the local database. onCreateView wires every view and hands the fragment
 * itself to helper listeners, which read and write its public fields. ActionClickListener takes
 * the chosen ratio, icon and index from it, ItemCallbacks writes the chosen style id and icon, and
 * HideViewRunnable hides its close button. Until a style or ratio is picked, styleId stays "ymg"
 * and ratio stays "1:1". onResume refills the prompt box from the global AppConfig.prompt.
 */
package app.explore.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.Volley;

import app.ui.helpers.UiHelper;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.adapter.GridItemAdapter;
import app.ui.adapter.StyleAdapter;

import base.BaseActivity;

import compare.ItemComparator;

import database.ItemDatabase;

import config.AppConfig;

import listener.DetailScrollListener;
import app.holder.ItemHolder;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.Utils.PrefManager;

public class DetailFragment extends Fragment {
    public PrefManager prefs;

    public NestedScrollView scrollView;
    public ImageView closeButton, clearButton;
    public RelativeLayout generateButton;
    public EditText promptInput;
    public LinearLayout leftPanel, rightPanel;
    public TextView selectedRatioLabel;
    public ImageView selectedRatioIcon;
    public RecyclerView styleList;
    public TextView promptLink;
    public ArrayList styles = new ArrayList<>();

    public String styleId = "ymg", styleIconUrl, ratio = "1:1";
    /**
     * selectedRatio, ratioIconRes and selectedIndex are not set in this class; ActionClickListener
     * reads them when a ratio is confirmed.
     */
    public int selectedIndex = 0, selectedRatio, ratioIconRes;
    public boolean loaded = false;
    public boolean isScrolled;
    public StyleAdapter styleAdapter;
    public RecyclerView inspirationList;
    public GridItemAdapter inspirationAdapter;
    public ArrayList inspirations;
    public ItemDatabase database;
    /** The inflater of the dialogs, made once from onGetLayoutInflater. */
    public LayoutInflater layoutInflater;

    @Override
    public final void onResume() {
        super.onResume();
        // AppConfig.prompt must not be null here. When it is empty the box keeps its current text;
        // otherwise the stored prompt replaces it, which in turn lets SearchTextWatcher show the
        // clear button.
        if (!AppConfig.prompt.equals("")) {
            promptInput.setText(AppConfig.prompt);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Volley.newRequestQueue(context).stop();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_detail, viewGroup, false);
        prefs = new PrefManager(getContext());
        // Each view creation resets the stored ratio to 1, replacing any value ActionClickListener
        // saved before.
        prefs.setInt("selectedRatio", 1);

        UiHelper.adjustHeader(requireActivity(), (ViewGroup)view.findViewById(R.id.section_header));

        scrollView = view.findViewById(R.id.scrollView);
        styleList = view.findViewById(R.id.styleList);
        closeButton = view.findViewById(R.id.closeButton);
        generateButton = view.findViewById(R.id.generateButton);
        promptInput = view.findViewById(R.id.promptInput);
        rightPanel = view.findViewById(R.id.rightPanel);
        leftPanel = view.findViewById(R.id.leftPanel);
        selectedRatioIcon = view.findViewById(R.id.selectedRatioIcon);
        selectedRatioLabel = view.findViewById(R.id.selectedRatioLabel);
        promptLink = view.findViewById(R.id.promptLink);
        clearButton = view.findViewById(R.id.clearButton);
        CharSequence text = promptLink.getText();
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        promptLink.setText(spannableString);
        promptInput.addTextChangedListener(new SearchTextWatcher(this));

        // Each control gets its own PromptClickListener mode: 1 for clear, 2 for the link, 3 for
        // the right panel and 4 for the left panel; later, 5 goes to generate and 0 to close.
        clearButton.setOnClickListener(new PromptClickListener(this, 1));
        promptLink.setOnClickListener(new PromptClickListener(this, 2));
        rightPanel.setOnClickListener(new PromptClickListener(this, 3));
        leftPanel.setOnClickListener(new PromptClickListener(this, 4));

        ItemDatabase itemDatabase = new ItemDatabase(getContext(), 3);
        // The style list is loaded synchronously before the adapter is built, so the strip is
        // complete on its first layout.
        this.styles = itemDatabase.getAllItems();
        styleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        styleAdapter = new StyleAdapter(this.styles, getContext());
        styleList.setAdapter(styleAdapter);
        styleAdapter.notifyDataSetChanged();
        // The ItemCallbacks wrapping this fragment copies a selected item's style id and icon url
        // into styleId and styleIconUrl.
        styleAdapter.tag = new ItemCallbacks(this);

        database = new ItemDatabase((BaseActivity) requireActivity());
        inspirationList = view.findViewById(R.id.inspirationList);
        ArrayList list = new ArrayList<>();
        SQLiteDatabase readableDatabase = database.getReadableDatabase();
        // All columns of the inspirations table are read in order_number order. A null cursor or
        // an empty table leaves the list empty and the grid blank.
        Cursor cursor = readableDatabase.query("inspirations", null, null, null, null, null, "order_number");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String iconUrl = cursor.getString(cursor.getColumnIndex("iconUrl"));
                    String inspirationId = cursor.getString(cursor.getColumnIndex("inspirationId"));
                    String prompt = cursor.getString(cursor.getColumnIndex("prompt"));
                    int orderNumber = cursor.getInt(cursor.getColumnIndex("order_number"));
                    // isNew is stored as an integer, and only the value 1 counts as true, so 0 and
                    // 2 both give false.
                    boolean isNew = cursor.getInt(cursor.getColumnIndex("isNew")) == 1;
                    list.add(new InspirationItem(iconUrl, inspirationId, prompt, orderNumber, isNew));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        // The database handle can be closed here because every row has already been copied into
        // InspirationItem objects.
        readableDatabase.close();
        inspirations = list;
        // The SQL ordering is then replaced by the order that ItemComparator(3) defines.
        Collections.sort(inspirations, new ItemComparator(3));
        inspirationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        inspirationAdapter = new GridItemAdapter(2);
        inspirationAdapter.activity = requireActivity();
        inspirationAdapter.items = inspirations;
        inspirationList.setAdapter(inspirationAdapter);
        // With nested scrolling off, the grid does not scroll on its own and the outer
        // NestedScrollView scrolls the whole page.
        inspirationList.setNestedScrollingEnabled(false);
        inspirationAdapter.itemHolder = new ItemHolder(this);

        LottieAnimationView lottieGenerateButton = view.findViewById(R.id.lottie_generate_btn);
        lottieGenerateButton.setAnimation("generate_btn/data.json");
        lottieGenerateButton.setImageAssetsFolder("generate_btn/images/");
        lottieGenerateButton.playAnimation();
        generateButton.setOnClickListener(new PromptClickListener(this, 5));

        // The scroll and close listeners are attached last, after every view they touch is
        // assigned. ScrollWatcher mode 1 receives the fragment as its owner, which
        // HideViewRunnable later casts back to DetailFragment.
        scrollView.setOnScrollChangeListener(new DetailScrollListener(this));
        closeButton.setOnClickListener(new PromptClickListener(this, 0));
        inspirationList.addOnScrollListener(new ScrollWatcher(this, 1));
        return view;
    }
}
