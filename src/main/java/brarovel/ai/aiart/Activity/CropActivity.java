/*
 * Lets the user crop the shared source picture (AppConfig.sourceBitmap) to one of nine fixed
 * aspect ratios, picked from a horizontal single-row list. The adapter is built empty and filled
 * field by field, and its selection index starts from AppConfig.selectedRatioIndex. A RatioApplier
 * stored as the adapter's tag handles picks, and a CropClickListener handles the done button. Both
 * receive this activity, and its public fields are the state they work on. The static
 * saveBitmapToCache writes a bitmap to one fixed file in the app cache.
 */
package brarovel.ai.aiart.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import clicks.SharedClickListener;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import config.AppConfig;

import app.actions.CropClickListener;
import app.actions.RatioApplier;

import app.ui.adapter.StyleAdapter;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.Utils.Crop;
import brarovel.ai.aiart.Utils.PrefManager;

public class CropActivity extends BaseActivity {
    public String ratioLabel;
    public String ratio = "1";
    public Crop.CropImageView cropView;
    public PrefManager prefManager;
    public String styleName;
    public String styleIcon;
    
    /**
     * Writes the bitmap as PNG to image.png in the app cache directory and returns its absolute
     * path, for example <cacheDir>/image.png. The name never changes, so each call overwrites the
     * file from the call before. Returns null if opening or writing throws an IOException; the
     * try-with-resources block closes the stream on both paths.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        File cacheDir = context.getCacheDir();
        File imageFile = new File(cacheDir, "image.png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return imageFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_activity);
        UiHelper.applyWindowInsets(this, findViewById(R.id.main));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Style name and icon come from the caller's extras and are kept in public fields for the
        // listeners; each is null if its extra is missing.
        this.styleName = getIntent().getStringExtra("styleName");
        this.styleIcon = getIntent().getStringExtra("styleIcon");
        this.prefManager = new PrefManager(this);

        findViewById(R.id.back).setOnClickListener(new SharedClickListener(this, 5));
        RelativeLayout doneButton = findViewById(R.id.done);
        this.cropView = findViewById(R.id.cropImageView);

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
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        StyleAdapter adapter = new StyleAdapter(1);
        adapter.selectedIndex = AppConfig.selectedRatioIndex;
        adapter.context = this;
        adapter.items = items;
        // If PrefManager construction throws, the exception is swallowed and the adapter's
        // prefManager is simply not set here.
        try {
            adapter.prefManager = new PrefManager(this);
        } catch (Exception ignored) {
        }
        recycler.setAdapter(adapter);
        this.ratioLabel = "1:1";
        adapter.tag = new RatioApplier(this);
        this.cropView.setFixedAspectRatio(true);
        this.cropView.setAspectRatio(1, 1);
        this.cropView.setImageBitmap(AppConfig.sourceBitmap);
        doneButton.setOnClickListener(new CropClickListener(this));
    }
}
