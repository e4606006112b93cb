/*
 * Shows the bitmap that the result screen left in AppConfig.savedBitmap and passes taps on the
 * option rows, title, back button, premium text and image to SaveClickListener, whose index picks
 * the action. When a particular developer value is stored in the "ymg_tool" preferences, the
 * bitmap is also written straight away as a JPEG to the Download folder. Two static helpers
 * support the listeners: showDownloadDialog offers a store download for an app reported as not
 * installed, and writeSharedImage writes a cache file for sharing.
 */
package brarovel.ai.aiart.Activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import config.AppConfig;

import app.actions.MarketOpenListener;
import app.actions.DismissListener;
import listeners.SaveClickListener;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

public class SaveActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0 ;

    public PrefManager prefManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_activity);
        prefManager=new PrefManager(this);
        savedImage = findViewById(R.id.savedImage);
        titleText = findViewById(R.id.saveTitleText);
        premiumText = findViewById(R.id.premiumText);
        backButton = findViewById(R.id.backButton);
        optionLayout1 = findViewById(R.id.optionLayout1);
        optionLayout2 = findViewById(R.id.optionLayout2);
        optionLayout3 = findViewById(R.id.optionLayout3);
        optionLayout4 = findViewById(R.id.optionLayout4);

        // Premium users do not see the premium prompt.
        if(prefManager.getIsPremium()) {
            premiumText.setVisibility(View.GONE);
        }
        savedImage.setImageBitmap(AppConfig.savedBitmap);

        Bitmap saveImage = AppConfig.savedBitmap;


        String timestamp = System.currentTimeMillis() + "";

        // With the developer preference set, the image is also written to the Download folder
        SharedPreferences sharedPreferences = getSharedPreferences("ymg_tool",MODE_PRIVATE);
        // Starts as "" so the check below has a value when the key is absent.
        String pass = "";
        if (sharedPreferences.contains("dev"))
        {
            pass = sharedPreferences.getString("dev", null);
        }

        if (pass.equals("Demo-Developers")) {
            File path = new File(Environment.getExternalStorageDirectory().toString() + "/Download");

            // The mkdirs result is not checked; if the folder already exists, the write goes ahead
            // as usual.
            path.mkdirs();
            // The file name is the current time in milliseconds.
            File outfile = new File(path, timestamp + ".jpg");
            try (FileOutputStream out = new FileOutputStream(outfile)) {
                // JPEG at quality 100.
                saveImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // The media scan makes the new file visible to gallery apps.
                MediaScannerConnection.scanFile(this, new String[]{outfile.getAbsolutePath()}, null,
                        null);
                Toast.makeText(this, "Image saved successfully", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Error saving image", Toast.LENGTH_SHORT).show();
            }
        }

        // The indices do not follow the layout numbers: optionLayout2 uses 0, optionLayout1 uses
        // 1, optionLayout4 uses 2 and optionLayout3 uses 3.
        optionLayout2.setOnClickListener(new SaveClickListener(this, 0));
        optionLayout1.setOnClickListener(new SaveClickListener(this, 1));
        optionLayout4.setOnClickListener(new SaveClickListener(this, 2));
        optionLayout3.setOnClickListener(new SaveClickListener(this, 3));
        titleText.setOnClickListener(new SaveClickListener(this, 4));
        backButton.setOnClickListener(new SaveClickListener(this, 5));
        premiumText.setOnClickListener(new SaveClickListener(this, 6));

        savedImage.setOnClickListener(new SaveClickListener(this, 7));
    }

    public ImageView savedImage;
    public TextView titleText;
    public TextView premiumText;


    public LinearLayout optionLayout1;
    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public LinearLayout optionLayout4;

    public ImageView backButton;



    /**
     * The positive button opens the store for packageName, and the negative one only dismisses.
     */
    public static void showDownloadDialog(SaveActivity activity, String appName, String packageName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(appName + " is not installed. Would you like to download it?")
                .setPositiveButton("Download", new MarketOpenListener(activity, packageName))
                .setNegativeButton("Cancel", new DismissListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Always writes to the same cache file, so each call replaces the previous image. The file is
     * returned even when writing fails.
     */
    public final File writeSharedImage(Bitmap savedImage) {
        File file = new File(getCacheDir(), "shared_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            savedImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public final void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        // Only hides the navigation bar, using the sticky-immersive flag; it sets fewer flags than
        // the result screen.
        int hideSystemBars = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(hideSystemBars);
    }

}
