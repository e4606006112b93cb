/*
 * Screen for turning the current source bitmap into art with a prompt. It reads ratio, ratio name,
 * file path and tool from the launching Intent, shows AppConfig.sourceBitmap, and lists styles
 * from ItemDatabase in a two-row horizontal grid. The tool value decides which controls are
 * visible, the container takes the ratio name as its aspect, and four views send clicks to
 * RemixClickListener by index 0 to 3.
 */
package brarovel.ai.aiart.Activity;

import app.callbacks.CallbackAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import database.ItemDatabase;

import config.AppConfig;

import app.actions.BrushSizeChangeListener;
import app.actions.RemixClickListener;

import app.ui.adapter.StyleAdapter;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RemixActivity extends BaseActivity {

    public TextView promptLabel, titleText;
    public RelativeLayout generateButton, ratioContainer;
    public ImageView sourceImage, drawButton, backButton;
    public EditText promptInput;
    public SeekBar strengthSeekBar;
    public StyleAdapter styleAdapter;
    public RecyclerView resultList;
    /**
     * selectedStyle holds "ymg" as its default value.
     */
    public String ratio, selectedRatioName, filePath, pendingPrompt, selectedStyle = "ymg", tool;
    public LinearLayout doodleOptionsLayout, toolButtonLayout, ratioOptionsLayout;
    /**
     * Per instance, unlike OutPaintActivity's static flag of the same name.
     */
    public boolean isLoading = false;
    /**
     * Raw list; onCreate replaces it with the rows loaded from the database.
     */
    public ArrayList items = new ArrayList<>();
    public PrefManager prefManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remix);
        prefManager = new PrefManager(this);

        // getStringExtra returns null for a missing extra. tool is dereferenced below, so the
        // launching Intent must carry it.
        ratio = getIntent().getStringExtra("ratio");
        selectedRatioName = getIntent().getStringExtra("selectedRatioName");
        filePath = getIntent().getStringExtra("filePath");
        tool = getIntent().getStringExtra("tool");

        ratioOptionsLayout = findViewById(R.id.ratio_options);
        titleText = findViewById(R.id.text_title);
        toolButtonLayout = findViewById(R.id.button_layout);
        sourceImage = findViewById(R.id.image_source);
        drawButton = findViewById(R.id.button_draw);
        promptInput = findViewById(R.id.prompt_input);
        doodleOptionsLayout = findViewById(R.id.layout_doodle_options);
        generateButton = findViewById(R.id.apply);
        backButton = findViewById(R.id.nextStep);
        strengthSeekBar = findViewById(R.id.skBar);
        promptLabel = findViewById(R.id.style);
        ratioContainer = findViewById(R.id.ratio_container);
        View addStyleButton = findViewById(R.id.add_style);

        sourceImage.setImageBitmap(AppConfig.sourceBitmap);
        // Exact, case-sensitive match. "Doodle to Art" hides the title, ratio options and draw
        // button, and leaves the doodle options as the layout defines them. Any other tool shows
        // those three and hides the doodle options.
        if (tool.equals("Doodle to Art")) {
            titleText.setVisibility(View.GONE);
            ratioOptionsLayout.setVisibility(View.GONE);
            drawButton.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            ratioOptionsLayout.setVisibility(View.VISIBLE);
            doodleOptionsLayout.setVisibility(View.GONE);
            drawButton.setVisibility(View.VISIBLE);
        }

        addStyleButton.setOnClickListener(new RemixClickListener(this, 0));
        backButton.setOnClickListener(new RemixClickListener(this, 1));

        // The container needs ConstraintLayout.LayoutParams; a null ratio name is stored as is.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ratioContainer.getLayoutParams();
        layoutParams.dimensionRatio = selectedRatioName;
        ratioContainer.setLayoutParams(layoutParams);

        toolButtonLayout.setOnClickListener(new RemixClickListener(this, 2));

        resultList = findViewById(R.id.result_recyclerview);
        // Loads all rows from ItemDatabase (argument 3) on the main thread during creation,
        // replacing the empty initial list.
        items = new ItemDatabase(this, 3).getAllItems();
        // With horizontal orientation, a span count of 2 means two rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        resultList.setLayoutManager(layoutManager);
        styleAdapter = new StyleAdapter(items, this);
        resultList.setAdapter(styleAdapter);
        styleAdapter.notifyDataSetChanged();
        // Set after the adapter is attached; code 25 tells the callback which action to run.
        styleAdapter.tag = new CallbackAdapter(this, 25);

        // Range 0 to 100, starting at the midpoint 50. The listener is attached after setProgress,
        // so this initial value never reaches it.
        strengthSeekBar.setMax(100);
        strengthSeekBar.setProgress(50);

        strengthSeekBar.setOnSeekBarChangeListener(new BrushSizeChangeListener(this, 1));

        generateButton.setOnClickListener(new RemixClickListener(this, 3));

    }
}
