/*
 * Lets the user pick a bundled sample or a device image for the tool named in the "tool" extra,
 * then routes the decoded bitmap by that name. The bitmap is stored in both AppConfig.sourceBitmap
 * and AppConfig.workingBitmap. Face Swap first runs ML Kit face detection, Outpainting opens
 * OutPaintActivity, and every other tool opens Crop2Activity with the tool name. onCreate picks a
 * preview per tool, groups JPEG rows by bucket behind an all-photos entry and fills the grid
 * through loadImages.
 */
package brarovel.ai.aiart.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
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

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SerialTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import tasks.Task;
import tasks.TaskExecutors;

import config.AppConfig;

import app.actions.FaceDetectCallback;
import app.actions.SelectClickListener;

import app.ui.adapter.FolderAdapter;
import app.ui.adapter.ImageAdapter;
import app.ui.adapter.FolderSelectListener;
import app.ui.adapter.PathSelectListener;

import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;

public class SelectMixActivity extends AppCompatActivity implements FolderSelectListener, PathSelectListener {

    /**
     * Shared with FolderAdapter and only refilled in place. Index 0 is the all-photos entry once
     * onCreate's folder query succeeds.
     */
    public final ArrayList folders = new ArrayList();
    public final ArrayList images = new ArrayList();

    public CoordinatorLayout coordinatorLayout;
    public FolderAdapter folderAdapter;
    public ImageAdapter imageAdapter;
    public ImageView folderIcon;
    public TextView folderTitle;
    public RelativeLayout loadingLayout;
    public RelativeLayout panelLayout;
    public ImageView previewImage;
    /**
     * Read from the "tool" extra and compared by exact text. If the extra is missing, the first
     * equals call throws NullPointerException.
     */
    public String toolName;
    public RecyclerView imageList;
    public static final int NO_TOOL_INDEX = 0;

    @Override
    public final void onPathSelected(String path) {
        File file = new File(path);
        if (path.contains("android_asset")) {
            try (InputStream in = getAssets().open(path.replace("file:///android_asset/", ""))) {
                AppConfig.sourceBitmap = BitmapFactory.decodeStream(in);
                // Both static fields point to the same Bitmap object, not to a copy.
                AppConfig.workingBitmap = AppConfig.sourceBitmap;
                // Face Swap does not finish the activity here; what happens next depends on the
                // listeners registered in detectFaces.
                if (toolName.equals("Face Swap")) {
                    detectFaces(AppConfig.workingBitmap);
                } else if (toolName.equals("Outpainting")) {
                    Intent intent = new Intent(this, OutPaintActivity.class);
                    intent.putExtra("tool", this.toolName);
                    startActivity(intent);
                    // Finishing removes the picker from the back stack once the next screen has
                    // been launched.
                    finish();
                } else {
                    Intent intent = new Intent(this, Crop2Activity.class);
                    intent.putExtra("tool", this.toolName);
                    startActivity(intent);
                    finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to load image from assets",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (file.exists()) {
            // decodeFile returns null for a file that cannot be decoded as an image. That null is
            // still stored and routed like a valid bitmap.
            AppConfig.sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            AppConfig.workingBitmap = AppConfig.sourceBitmap;
            if (toolName.equals("Face Swap")) {
                detectFaces(AppConfig.workingBitmap);
            } else if (toolName.equals("Outpainting")) {
                Intent intent = new Intent(this, OutPaintActivity.class);
                intent.putExtra("tool", this.toolName);
                startActivity(intent);
                finish();

            } else {
                Intent intent = new Intent(this, Crop2Activity.class);
                intent.putExtra("tool", this.toolName);
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, "File does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFolderSelected(Folder folder) {
        if ("All Photos".equals(folder.getFolderName())) {
            loadImages();
        } else {
            String[] selectionArgs = {folder.getFolderPath()};
            images.clear();
            // Only the file path is read, so bucket images carry no date and no samples and come
            // in provider order. A null cursor leaves the grid empty but refreshed.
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_mix);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        toolName = getIntent().getStringExtra("tool");
        TextView headerTitle = findViewById(R.id.tv_header_title);
        ImageView backButton = findViewById(R.id.iv_back);
        headerTitle.setText(toolName);
        backButton.setOnClickListener(new SelectClickListener(this, 0));
        previewImage = findViewById(R.id.iv_preview_image);
        folderTitle = findViewById(R.id.tv_folder_title);
        folderIcon = findViewById(R.id.iv_folder_icon);
        loadingLayout = findViewById(R.id.loading_layout);
        panelLayout = findViewById(R.id.panel_layout);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        if (toolName.equals("Doodle to Art")) {
            previewImage.setImageResource(R.drawable.ic_doodle_preview);
        } else if (toolName.equals("Inpainting")) {
            previewImage.setImageResource(R.drawable.ic_inpainting_preview);
        } else if (toolName.equals("Face Swap")) {
            previewImage.setImageResource(R.drawable.ic_faceswap_preview);
        } else if (toolName.equals("Outpainting")) {
            previewImage.setImageResource(R.drawable.ic_outpaint_preview);
        } else {
            previewImage.setImageResource(R.drawable.ic_photo_preview);
        }
        coordinatorLayout.setVisibility(View.GONE);
        // The content stays hidden behind the loading layout. SerialTask receives code 19 and that
        // layout and is posted to run 500 ms later.
        loadingLayout.postDelayed(new SerialTask(this, 19, loadingLayout), 500L);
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
        // Only JPEG rows feed the folder list, so folder counts cover JPEGs while the image
        // queries accept any MIME type.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=?", new String[]{"image/jpeg"}, null);
        if (cursor != null) {
            // Group the JPEG images by bucket, counting them and keeping the last path seen
            HashMap folderMap = new HashMap();
            while (cursor.moveToNext()) {
                String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                String imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                String bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                // Example: rows in bucket 7 with paths a, b and c create a Folder with count 1 and
                // path a. It then ends with count 3 and path c.
                if (!folderMap.containsKey(bucketId)) {
                    folderMap.put(bucketId, new Folder(bucketName, bucketId, 1, imagePath));
                } else {
                    Folder folder = (Folder) folderMap.get(bucketId);
                    folder.setTotalImages(folder.getTotalImages() + 1);
                    folder.setLastImagePath(imagePath);
                }
            }
            cursor.close();
            // HashMap order is undefined. The all-photos entry is built from these bucket folders
            // before it is placed at index 0, so it does not count itself.
            folders.addAll(folderMap.values());
            folders.add(0, Folder.allPhotos(folders));
            folderAdapter.notifyDataSetChanged();
        }
        loadImages();
        folderList.setVisibility(View.GONE);
        imageList.setVisibility(View.VISIBLE);
        folderIcon.setImageResource(R.drawable.arrow_up_icon);
        folderTitle.setOnClickListener(new SelectClickListener(this, 1));
    }

    // Runs on-device face detection on the picked image before continuing with Face Swap
    public final void detectFaces(Bitmap bitmap) {
        // The on-device detector checks the input (open detector, at least 32 x 32) and reports a
        // bad input through the task's failure, not as an exception from this method.
        FaceDetector detector = FaceDetection.getClient();
        // Rotation 0 treats the bitmap as already upright.
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        // process runs asynchronously and returns at once; results arrive only through the
        // listeners below.
        Task task = detector.process(inputImage);
        FaceDetectCallback faceDetectCallback = new FaceDetectCallback(this, bitmap);
        // Both listeners run on the main thread, so they may touch views. The success callback
        // also receives the bitmap that was scanned.
        task.addSuccessListener(TaskExecutors.MAIN_THREAD, faceDetectCallback);
        // Failures go to the TaskFailureListener built with this activity and code 3.
        task.addFailureListener(TaskExecutors.MAIN_THREAD, new listeners.TaskFailureListener(this, 3));
    }

    public RecyclerView folderList;
    /**
     * The sample set depends on the tool: Doodle to Art gets doodle samples and every other tool
     * gets the background samples. Each sample is inserted at index 0, so the doodle set reads 5,
     * 4, 3, 2. Device images then follow, newest first by date_added.
     */
    public final void loadImages() {
        images.clear();
        try {
            String[] sampleNames;
            int i = 0;
            // Bundled sample images are placed in front of the gallery images
            if (toolName.equals("Doodle to Art")) {
                sampleNames = new String[]{"doodle_sample_2.webp", "doodle_sample_3.webp", "doodle_sample_4.webp",
                        "doodle_sample_5.webp"};
            } else {
                sampleNames = new String[]{"sample_bg_one.webp", "sample_bg_two.webp",
                        "sample_bg_three.webp", "sample_bg_four.webp"};
            }
            int length = sampleNames.length;
            while (i < length) {
                images.add(0, new Image("file:///android_asset/sample/" + sampleNames[i]));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] projection = {"_data", "date_added"};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getString(cursor.getColumnIndex("_data")), cursor.getLong(cursor.getColumnIndex("date_added"))));
            }
            cursor.close();
        }
        imageAdapter.notifyDataSetChanged();
    }
}
