package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import brarovel.ai.aiart.Activity.FullPreviewActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SaveActivity;
import config.AppConfig;

/**
 * Save screen: 0 saves the picture to the gallery, 1 shares it to WhatsApp, 2 to Instagram, 3 to
 * any app, 4 (title) does nothing, 5 back, 6 premium, 7 shows it full screen. Sharing goes through
 * the app's FileProvider ({package}.provider); a missing app is offered from the store.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final SaveActivity activity;
    public final int kind;

    public SaveClickListener(SaveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SaveActivity a = activity;
        // Saving and every share read this one bitmap, so AppConfig.savedBitmap must be set before
        // any button here is tapped.
        Bitmap bitmap = AppConfig.savedBitmap;
        switch (kind) {
            case 0:
                // insertImage returns null when the insert fails, and the toast reports from that.
                // The timestamp gives each saved picture its own title.
                String uri = MediaStore.Images.Media.insertImage(a.getContentResolver(), bitmap,
                        "AI Art " + System.currentTimeMillis(), null);
                Toast.makeText(a, uri != null ? "Image saved successfully" : "Error saving image", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                share(a, bitmap, "WhatsApp", "com.whatsapp");
                return;
            case 2:
                share(a, bitmap, "Instagram", "com.instagram.android");
                return;
            case 3:
                share(a, bitmap, null, null);
                return;
            case 4:
                return;
            case 5:
                a.finish();
                return;
            case 6:
                a.startActivity(new Intent(a, PrimeActivity.class));
                return;
            // Kind 7, and any kind not listed above, opens the full-screen preview, which reads
            // AppConfig.previewBitmap.
            default:
                AppConfig.previewBitmap = bitmap;
                a.startActivity(new Intent(a, FullPreviewActivity.class));
        }
    }

    /**
     * Sends the picture to the app packageName, or through the chooser when it is null.
     */
    private static void share(SaveActivity a, Bitmap bitmap, String appName, String packageName) {
        // getUriForFile throws unless a FileProvider with this authority covers the file that
        // writeSharedImage wrote.
        Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", a.writeSharedImage(bitmap));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null package goes through the chooser, so the store fallback below applies only to a
        // named app.
        if (packageName == null) {
            a.startActivity(Intent.createChooser(intent, "Share via"));
            return;
        }
        intent.setPackage(packageName);
        try {
            a.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            SaveActivity.showDownloadDialog(a, appName, packageName);
        }
    }
}
