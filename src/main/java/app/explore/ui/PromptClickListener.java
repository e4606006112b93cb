/*
 * One click handler for several controls of a DetailFragment, with the action code choosing what
 * happens. 0 scrolls back to the top and hides the close button, 1 clears the prompt, 2 opens a
 * UiHelper with a PromptCallback, 3 fills the prompt with a random inspiration, and 4 opens a
 * bottom sheet of aspect ratios. Any other code starts generation: the prompt, stored ratio and
 * the fragment's style fields go to GenerateActivity, and users who are not premium are charged
 * one stored credit.
 */
package app.explore.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.UiHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import state.ProgressState;

import prompt.PromptCallback;

import java.util.ArrayList;
import java.util.Random;

import app.ui.adapter.StyleAdapter;

import config.AppConfig;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.R;

public final class PromptClickListener implements View.OnClickListener {
    public final int action;
    public final DetailFragment fragment;

    public PromptClickListener(DetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Reset together with the MainActivity flag below, so both record that the view is
                // back at the top.
                fragment.isScrolled = false;
                // Scrolling by the negative of the current offsets lands at (0, 0); for example,
                // at scrollY 350 it scrolls by -350.
                fragment.scrollView.smoothScrollBy(0 - fragment.scrollView.getScrollX(),
                        0 - fragment.scrollView.getScrollY());
                fragment.closeButton.setVisibility(View.GONE);
                ((MainActivity) fragment.requireActivity()).setScrolledDown(false);
            }
            case 1 -> {
                if (fragment.promptInput.getText().toString() != null) {
                    fragment.promptInput.getText().clear();
                }
            }
            case 2 -> UiHelper.show(fragment.requireActivity(), new PromptCallback(this, 1));
            case 3 -> {
                Random random = new Random();
                // At least one inspiration is needed, because nextInt requires a positive bound
                // and throws IllegalArgumentException on 0; with 10 entries it picks an index from
                // 0 to 9.
                int randomIndex = random.nextInt(fragment.inspirations.size());
                InspirationItem randomItem = (InspirationItem) fragment.inspirations.get(randomIndex);
                String randomDescription = randomItem.getPrompt();
                fragment.promptInput.setText(randomDescription);
            }
            case 4 -> {
                // Each RatioItem gets a label, a drawable, a number and a premium flag; the
                // numbers do not follow display order (1:1 is 1, 9:16 is 4, 4:5 is 2).
                ArrayList<RatioItem> ratioItems = new ArrayList<>();
                ratioItems.add(new RatioItem("1:1", R.drawable.ratio_button_1_1, 1, false));
                ratioItems.add(new RatioItem("9:16", R.drawable.ratio_button_9_16, 4, true)); // Premium
                ratioItems.add(new RatioItem("4:5", R.drawable.ratio_button_1_1, 2, false));
                ratioItems.add(new RatioItem("16:9", R.drawable.ratio_button_16_9, 5, true)); // Premium
                ratioItems.add(new RatioItem("3:4", R.drawable.ratio_button_1_1, 6, false));
                ratioItems.add(new RatioItem("5:4", R.drawable.ratio_button_5_4, 9, false));
                ratioItems.add(new RatioItem("4:3", R.drawable.ratio_button_4_3, 3, false));
                ratioItems.add(new RatioItem("2:3", R.drawable.ratio_button_2_3, 8, false));
                ratioItems.add(new RatioItem("3:2", R.drawable.ratio_button_3_2, 7, false));
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity());
                LayoutInflater inflater = fragment.layoutInflater;
                // The inflater is cached on the fragment: the first click fetches it through
                // onGetLayoutInflater and stores it, and later clicks reuse it.
                if (inflater == null) {
                    inflater = fragment.onGetLayoutInflater(null);
                    fragment.layoutInflater = inflater;
                }
                View ratios = inflater.inflate(R.layout.bottom_sheet_inspire, null);

                ImageView ratio1ImageView = ratios.findViewById(R.id.ratio_button_1);
                ImageView ratio2ImageView = ratios.findViewById(R.id.ratio_button_2);

                // The two fixed buttons get ActionClickListener codes 0 and 1, each holding the
                // fragment and this dialog.
                ratio1ImageView.setOnClickListener(new ActionClickListener(fragment, dialog, 0));
                ratio2ImageView.setOnClickListener(new ActionClickListener(fragment, dialog, 1));

                RecyclerView ratioRecycler = ratios.findViewById(R.id.ratio_recycler);
                ratioRecycler.setLayoutManager(new GridLayoutManager(fragment.getContext(), 3));
                StyleAdapter bottomStyleAdapter = new StyleAdapter(fragment.getContext(), ratioItems);

                ratioRecycler.setAdapter(bottomStyleAdapter);
                // The ProgressState built with code 16 gives the ratio adapter access to the
                // fragment and to this dialog.
                bottomStyleAdapter.tag = new ProgressState(fragment, 16, dialog);

                dialog.setContentView(ratios);
                dialog.show();
            }
            default -> {
                DetailFragment fragment4 = this.fragment;
                String prompt = fragment4.promptInput.getText().toString();
                int selectedRatio = fragment4.prefs.getInt("selectedRatio");
                // trim() makes a prompt of only spaces count as empty, so it shows the toast and
                // starts nothing.
                if (!prompt.trim().isEmpty()) {
                    // Premium users start generation without the credit count being read or
                    // changed.
                    if (fragment4.prefs.getIsPremium()) {
                        Intent intent = new Intent(fragment4.requireActivity(), GenerateActivity.class);
                        intent.putExtra("prompt", prompt);
                        // String concatenation turns the number and the fields into text extras;
                        // for example, ratio 4 becomes "4", and a null field becomes "null".
                        intent.putExtra("ratio", "" + selectedRatio);
                        intent.putExtra("style", "" + fragment4.styleId);
                        intent.putExtra("styleIcon", "" + fragment4.styleIconUrl);
                        intent.putExtra("selectedRatioName", "" + fragment4.ratio);
                        intent.putExtra("filePath", "");
                        AppConfig.screenName = "text to image";
                        fragment4.startActivity(intent);
                    } else {
                        int crd = fragment4.prefs.getInt("credit");
                        // Only a positive balance allows generation, and the lowered count is
                        // saved before the activity starts; for example, 3 credits become 2, while
                        // at 0 the toast is shown instead.
                        if (crd > 0) {
                            crd -= 1;

                            fragment4.prefs.setInt("credit", crd);
                            Intent intent = new Intent(fragment4.requireActivity(), GenerateActivity.class);
                            intent.putExtra("prompt", prompt);
                            intent.putExtra("ratio", "" + selectedRatio);
                            intent.putExtra("style", "" + fragment4.styleId);
                            intent.putExtra("styleIcon", "" + fragment4.styleIconUrl);
                            intent.putExtra("selectedRatioName", "" + fragment4.ratio);
                            intent.putExtra("filePath", "");
                            AppConfig.screenName = "text to image";
                            fragment4.startActivity(intent);
                        } else { // limit is exceeded
                            Toast.makeText(fragment4.requireActivity(),
                                    "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Handle the case when the prompt is empty
                    Toast.makeText(fragment4.requireActivity(), "Enter Prompt First", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
