/*
 * Full-screen view of the shared AppConfig.previewBitmap with a close button. The picture is
 * whatever that static field holds when the screen opens; if it is null, the image view stays
 * empty.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import clicks.SharedClickListener;

import base.BaseActivity;

import config.AppConfig;

import brarovel.ai.aiart.R;

public class FullPreviewActivity extends BaseActivity {
    public ImageView closeButton;
    public ImageView previewImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_preview);

        this.closeButton = findViewById(R.id.back);
        this.previewImage = findViewById(R.id.image);
        this.closeButton.setOnClickListener(new SharedClickListener(this, 8));
        this.previewImage.setImageBitmap(AppConfig.previewBitmap);
    }
}
