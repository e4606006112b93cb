/*
 * Shows the shared source picture (AppConfig.sourceBitmap) in a crop view locked to a fixed aspect
 * ratio, with a three-column grid of nine ratio choices below it. The crop starts at 1:1. Picks in
 * the grid go to the RatioSelectListener stored as the adapter's tag, and the done button goes to
 * a CropSaveListener. Both listeners receive the activity itself, so its public fields, such as
 * cropView, ratioLabel and toolName, are the state they share with it.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.SharedClickListener;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import java.util.ArrayList;

import app.actions.CropSaveListener;
import app.actions.RatioSelectListener;

import app.ui.adapter.StyleAdapter;

import config.AppConfig;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.Utils.Crop;
import brarovel.ai.aiart.Utils.PrefManager;

public class Crop2Activity extends BaseActivity {

    /**
     * Text of the current ratio; it starts as "1:1" to match the crop view's initial 1:1 lock.
     */
    public String ratioLabel;
    public Crop.CropImageView cropView;
    public String defaultRatio = "1";
    public String toolName;
    public PrefManager prefManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop2_activity);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        ViewGroup main = findViewById(R.id.main);
        UiHelper.applyWindowInsets(this, main);

        // Name passed by the caller under the "tool" extra; null if the extra is absent.
        this.toolName = getIntent().getStringExtra("tool");
        this.prefManager = new PrefManager(this);

        findViewById(R.id.back).setOnClickListener(new SharedClickListener(this, 4));
        ImageView doneButton = findViewById(R.id.done);
        this.cropView = findViewById(R.id.cropImageView);

        // Nine choices in display order; with three grid columns they fill three rows of three.
        ArrayList<RatioItem> items = new ArrayList<>();
        items.add(new RatioItem("1:1", R.drawable.aspect_ic_1, 1, false));
        items.add(new RatioItem("9:16", R.drawable.aspect_ic_9, 4, true));
        items.add(new RatioItem("4:5", R.drawable.aspect_ic_1, 2, false));
        items.add(new RatioItem("16:9", R.drawable.aspect_ic_16, 5, true));
        items.add(new RatioItem("3:4", R.drawable.aspect_ic_1, 6, false));
        items.add(new RatioItem("5:4", R.drawable.aspect_ic_sq, 9, false));
        items.add(new RatioItem("4:3", R.drawable.aspect_ic_12, 3, false));
        items.add(new RatioItem("2:3", R.drawable.aspect_ic_34, 8, false));
        items.add(new RatioItem("3:2", R.drawable.aspect_ic_43, 7, false));
        RecyclerView recycler = findViewById(R.id.ratioRecyclerView);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        StyleAdapter adapter = new StyleAdapter(this, items);
        recycler.setAdapter(adapter);
        this.ratioLabel = "1:1";
        adapter.tag = new RatioSelectListener(this);
        // Fixing the ratio first keeps the crop window from being resized freely. The 1:1 call
        // then sets the shape the window starts in, and only after that is the picture loaded.
        this.cropView.setFixedAspectRatio(true);
        this.cropView.setAspectRatio(1, 1);
        this.cropView.setImageBitmap(AppConfig.sourceBitmap);
        doneButton.setOnClickListener(new CropSaveListener(this));
    }
}
