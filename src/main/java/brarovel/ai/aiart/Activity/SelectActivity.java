/*
 * Lets the user pick a bundled sample or a device image, decodes it into the static
 * AppConfig.sourceBitmap and opens CropActivity with the styleName and styleIcon extras it
 * received. onCreate groups JPEG rows by bucket into Folder entries, puts an all-photos entry
 * first and fills the grid through loadImages. Both adapters get this activity as their listener
 * and share the folders and images lists. Those lists are refilled in place and then announced
 * with notifyDataSetChanged.
 */
package brarovel.ai.aiart.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SerialTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import config.AppConfig;

import app.actions.SelectClickListener;

import app.ui.adapter.FolderAdapter;
import app.ui.adapter.ImageAdapter;
import app.ui.adapter.FolderSelectListener;
import app.ui.adapter.PathSelectListener;

import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;

public class SelectActivity extends AppCompatActivity implements FolderSelectListener, PathSelectListener {

    /**
     * Shared with FolderAdapter, so it is only refilled in place. After onCreate, index 0 holds
     * the all-photos entry and the bucket folders follow in HashMap order.
     */
    public final ArrayList folders = new ArrayList();
    /**
     * Shared with ImageAdapter. It holds either the samples plus all device images, or the images
     * of one bucket.
     */
    public final ArrayList images = new ArrayList();
    public CoordinatorLayout coordinatorLayout;
    public FolderAdapter folderAdapter;
    public ImageAdapter imageAdapter;
    public RecyclerView folderList;
    public ImageView folderIcon;
    public TextView folderTitle;
    public RelativeLayout loadingLayout;
    public RelativeLayout panelLayout;
    public ImageView previewImage;
    public String styleIcon;
    public String styleName;

    @Override
    public final void onPathSelected(String path) {
        File file = new File(path);
        if (path.contains("android_asset")) {
            try (InputStream in = getAssets().open(path.replace("file:///android_asset/", ""))) {
                // Only the bitmap goes through the static field; the Intent carries just the two
                // style strings. If the stream cannot be decoded, the result is null and
                // CropActivity still opens.
                AppConfig.sourceBitmap = BitmapFactory.decodeStream(in);
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("styleName", this.styleName);
                intent.putExtra("styleIcon", this.styleIcon);
                startActivity(intent);
                // Finishing drops the picker from the back stack, so pressing back from cropping
                // skips it.
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to load image from assets", Toast.LENGTH_SHORT).show();
            }
        } else if (file.exists()) {
            // decodeFile likewise gives null for a file that is not an image, and the crop screen
            // still opens.
            AppConfig.sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("styleName", this.styleName);
            intent.putExtra("styleIcon", this.styleIcon);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "File does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFolderSelected(Folder folder) {
        // The all-photos entry is matched by its display name and reloads the samples plus every
        // device image.
        if ("All Photos".equals(folder.getFolderName())) {
            loadImages();
        } else {
            // The folder path value is bound as the bucket_id argument, so it must hold the bucket
            // id.
            String[] selectionArgs = {folder.getFolderPath()};
            images.clear();
            // Bucket images get no date and no samples, and they arrive in provider order. A null
            // cursor leaves the grid empty, but the grid is still refreshed.
            String[] projection = {"_data"};
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id=?", selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    images.add(new Image(cursor.getString(cursor.getColumnIndex("_data"))));
                }
                cursor.close();
            }
            imageAdapter.notifyDataSetChanged();
        }
        folderList.setVisibility(View.GONE);
        imageList.setVisibility(View.VISIBLE);
        folderTitle.setText(folder.getFolderName());
        folderIcon.setImageResource(R.drawable.arrow_up_icon);
    }
    public RecyclerView imageList;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        styleName = getIntent().getStringExtra("styleName");
        styleIcon = getIntent().getStringExtra("styleIcon");
        TextView headerTitle = findViewById(R.id.tv_header_title);
        ImageView backButton = findViewById(R.id.iv_back);
        // Concatenating with an empty string shows a missing styleName extra as the text null.
        headerTitle.setText("" + styleName);
        backButton.setOnClickListener(new SelectClickListener(this, 0));
        previewImage = findViewById(R.id.iv_preview_image);
        folderTitle = findViewById(R.id.tv_folder_title);
        folderIcon = findViewById(R.id.iv_folder_icon);
        loadingLayout = findViewById(R.id.loading_layout);
        panelLayout = findViewById(R.id.panel_layout);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        // The content stays hidden behind the loading layout. SerialTask receives that layout and
        // is posted to run 500 ms later.
        loadingLayout.setVisibility(View.VISIBLE);
        previewImage.setImageBitmap(AppConfig.selectedBitmap);
        coordinatorLayout.setVisibility(View.GONE);
        loadingLayout.postDelayed(new SerialTask(this, 18, loadingLayout), 500L);
        folderList = findViewById(R.id.rv_folder_list);
        imageList = findViewById(R.id.rv_image_list);
        folderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        imageList.setLayoutManager(new GridLayoutManager(this, 4));
        folderAdapter = new FolderAdapter(folders, this);
        folderList.setAdapter(folderAdapter);
        imageAdapter = new ImageAdapter(images, this);
        imageList.setAdapter(imageAdapter);
        folders.clear();
        String[] projection = {"_data", "bucket_display_name", "bucket_id"};
        // Only JPEG rows are grouped, so folder counts cover JPEGs only, while the image queries
        // accept every MIME type.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=?", new String[]{"image/jpeg"}, null);
        if (cursor != null) {
            // Group the JPEG images by bucket, counting them and keeping the last path seen
            HashMap folderMap = new HashMap();
            while (cursor.moveToNext()) {
                String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                String imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                String bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                // Example: three rows in bucket 42 create one Folder with count 1 on the first
                // row. Its count then rises to 3, ending with the third row's path as its last
                // image path.
                if (!folderMap.containsKey(bucketId)) {
                    folderMap.put(bucketId, new Folder(bucketName, bucketId, 1, imagePath));
                } else {
                    Folder folder = (Folder) folderMap.get(bucketId);
                    folder.setTotalImages(folder.getTotalImages() + 1);
                    folder.setLastImagePath(imagePath);
                }
            }
            cursor.close();
            folders.addAll(folderMap.values());
            // The all-photos entry is built from the bucket folders before it is inserted, so it
            // does not count itself.
            folders.add(0, Folder.allPhotos(folders));
            folderAdapter.notifyDataSetChanged();
        }
        loadImages();
        folderList.setVisibility(View.GONE);
        imageList.setVisibility(View.VISIBLE);
        folderIcon.setImageResource(R.drawable.arrow_up_icon);
        folderTitle.setOnClickListener(new SelectClickListener(this, 1));
    }

    /**
     * Each sample is inserted at index 0, which reverses the array to four, three, two, one.
     * Device images then follow, newest first by date_added, each carrying its date.
     */
    public final void loadImages() {
        images.clear();
        try {
            // Bundled sample images are placed in front of the gallery images
            String[] sampleNames = {"sample_bg_one.webp", "sample_bg_two.webp",
                    "sample_bg_three.webp", "sample_bg_four.webp"};
            for (int i = 0; i < 4; i++) {
                images.add(0, new Image("file:///android_asset/sample/" + sampleNames[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] projection = {"_data", "date_added"};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getString(cursor.getColumnIndex("_data")),
                        cursor.getLong(cursor.getColumnIndex("date_added"))));
            }
            cursor.close();
        }
        imageAdapter.notifyDataSetChanged();
    }
}
