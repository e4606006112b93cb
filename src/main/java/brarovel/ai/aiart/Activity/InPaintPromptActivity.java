/*
 * Shows the in-paint prompt screen. It reads the ratio, file path, realImage and tool extras from
 * the launching intent, draws the file as a centre-cropped background with AppConfig.previewBitmap
 * on top, and shapes the ratio frame by the given ratio name. Its three click targets hand off to
 * InpaintDialogClickListener.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

import app.actions.InpaintDialogClickListener;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

import androidx.constraintlayout.widget.ConstraintLayout;

public class InPaintPromptActivity extends AppCompatActivity {
    public String ratio, filePath,selectedRatioName,realImage,tool;

    public EditText promptInput;
    public ImageView confirmButton,backButton,previewImage;
    public RelativeLayout toolbarLayout,ratioLayout;
    public PrefManager prefManager;
    public final String defaultStyle = "ymg";

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_paint_prompt);
        prefManager = new PrefManager(this);
        // getStringExtra returns null for any extra the intent lacks, and these fields are stored
        // without checks.
        ratio = getIntent().getStringExtra("ratio");
        selectedRatioName=getIntent().getStringExtra("selectedRatioName");
        filePath = getIntent().getStringExtra("filePath");
        realImage=getIntent().getStringExtra("realImage");
        tool=getIntent().getStringExtra("tool");
        previewImage=findViewById(R.id.preview);
        backButton=findViewById(R.id.backButton);
        promptInput=findViewById(R.id.promptInput);
        toolbarLayout=findViewById(R.id.toolbarLayout);
        confirmButton=findViewById(R.id.closeButton);
        ratioLayout=findViewById(R.id.ratioLayout);
        ImageView backgroundImage=findViewById(R.id.backgroundImage);
        Glide.with(this)
                .load(filePath)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(backgroundImage);
        // Shows whatever the static AppConfig.previewBitmap holds at this moment; a null clears
        // the view.
        previewImage.setImageBitmap(AppConfig.previewBitmap);

        // The cast requires ratioLayout's layout params to be ConstraintLayout.LayoutParams. The
        // dimension ratio is set to the ratio name taken from the intent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ratioLayout.getLayoutParams();
        params.dimensionRatio = selectedRatioName;
        ratioLayout.setLayoutParams(params);

        // Each view gets its own code for the shared listener.
        backButton.setOnClickListener(new InpaintDialogClickListener(this, 0));
        confirmButton.setOnClickListener(new InpaintDialogClickListener(this, 1));
        toolbarLayout.setOnClickListener(new InpaintDialogClickListener(this, 2));

    }
}
