package brarovel.ai.aiart.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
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

import d3.J2_2;
import d3.a3_2;
import d3.f3_2;
import d3.p2_2;
import d3.w2_2;

import h.g_2;

import app.ads.Y0_2;
import app.ads.s0_2;

import i5.b_2;

import j5.d_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import k5.c_2;
import k5.f_2;

import l3.j;
import l3.q_2;

import config.AppConfig;

import app.actions.FaceDetectCallback;
import app.actions.SelectMixClickListener;

import app.ui.adapter.FolderAdapter;
import adapter.ImageAdapter;
import app.ui.adapter.FolderSelectListener;
import app.ui.adapter.PathSelectListener;

import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;

/**
 * Picker for the mixing tools. The tool name from the "tool" extra chooses the preview image, the
 * sample set and the screen the chosen image goes to.
 */
public class SelectMixActivity extends g_2 implements FolderSelectListener, PathSelectListener {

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
    public String toolName;
    public RecyclerView imageList;
    public static final int NO_TOOL_INDEX = 0;

    /**
     * Asset and file paths are handled as in SelectActivity. Face Swap runs detection and neither
     * starts an activity nor finishes here. Outpainting goes to OutPaintActivity, and every other
     * tool goes to Crop2Activity, each with the tool name.
     */
    @Override
    public final void openImage(String str) {
        File file = new File(str);
        if (str.contains("android_asset")) {
            try {
                AppConfig.sourceBitmap = BitmapFactory.decodeStream(getAssets().open(str.replace("file:///android_asset/", "")));
                // workingBitmap refers to the same Bitmap object as sourceBitmap, not a copy, so a
                // change through one shows through the other.
                AppConfig.workingBitmap = AppConfig.sourceBitmap;
                if (toolName.equals("Face Swap")) {
                    detectFaces(AppConfig.workingBitmap);
                } else if (toolName.equals("Outpainting")) {
                    Intent intent = new Intent(this, OutPaintActivity.class);
                    intent.putExtra("tool", this.toolName);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent2 = new Intent(this, Crop2Activity.class);
                    intent2.putExtra("tool", this.toolName);
                    startActivity(intent2);
                    finish();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to load image from assets",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (file.exists()) {
            AppConfig.sourceBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            AppConfig.workingBitmap = AppConfig.sourceBitmap;
            if (toolName.equals("Face Swap")) {
                detectFaces(AppConfig.workingBitmap);
            } else if (toolName.equals("Outpainting")) {
                Intent intent3 = new Intent(this, OutPaintActivity.class);
                intent3.putExtra("tool", this.toolName);
                startActivity(intent3);
                finish();

            } else {
                Intent intent4 = new Intent(this, Crop2Activity.class);
                intent4.putExtra("tool", this.toolName);
                startActivity(intent4);
                finish();
            }
        } else {
            Toast.makeText(this, "File does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * All Photos is matched by display name and reloads everything with samples. Other entries are
     * queried by the bucket_id stored as the folder path in onCreate.
     */
    @Override
    public final void onFolderPicked(Folder folder) {
        if ("All Photos".equals(folder.getFolderName())) {
            loadImages();
        } else {
            String[] strArr = {folder.getFolderPath()};
            // Cleared before the query, so a null cursor leaves an empty grid rather than the
            // previous folder's images.
            images.clear();
            String[] strArr2 = {"_data"};
            Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr2, "bucket_id=?", strArr, null);
            if (query != null) {
                while (query.moveToNext()) {
                    images.add(new Image(query.getString(query.getColumnIndex("_data"))));
                }
                query.close();
            }
            imageAdapter.c();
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
        getWindow().getDecorView().setSystemUiVisibility(4098);
        // Every tool check uses equals against fixed literals, so the extra must match them
        // exactly, including case and spaces.
        toolName = getIntent().getStringExtra("tool");
        TextView textView = findViewById(R.id.tv_header_title);
        ImageView imageView = findViewById(R.id.iv_back);
        textView.setText(toolName);
        imageView.setOnClickListener(new SelectMixClickListener(this, 0));
        previewImage = findViewById(R.id.iv_preview_image);
        folderTitle = findViewById(R.id.tv_folder_title);
        folderIcon = findViewById(R.id.iv_folder_icon);
        loadingLayout = findViewById(R.id.loading_layout);
        panelLayout = findViewById(R.id.panel_layout);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        // Tools without a dedicated preview fall through to the generic photo preview.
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
        RelativeLayout relativeLayout = findViewById(R.id.loading_layout);
        // Content stays hidden behind the loading layout until the runnable posted 500 ms later
        // runs.
        relativeLayout.postDelayed(new Y0_2(this, 19, relativeLayout), 500L);
        folderList = findViewById(R.id.rv_folder_list);
        imageList = findViewById(R.id.rv_image_list);
        folderList.setLayoutManager(new LinearLayoutManager(1));
        imageList.setLayoutManager(new GridLayoutManager(4));
        folderAdapter = new FolderAdapter(folders, this);
        folderList.setAdapter(folderAdapter);
        imageAdapter = new ImageAdapter(images, this);
        imageList.setAdapter(imageAdapter);
        folders.clear();
        String[] strArr = {"_data", "bucket_display_name", "bucket_id"};
        // Only JPEGs are grouped into folders, unlike loadImages, which takes every image type.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, "mime_type=?", new String[]{"image/jpeg"}, null);
        if (query != null) {
            // Group the JPEG images by bucket, counting them and keeping the last path seen
            HashMap hashMap = new HashMap();
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex("bucket_display_name"));
                String string2 = query.getString(query.getColumnIndex("_data"));
                String string3 = query.getString(query.getColumnIndex("bucket_id"));
                // Keyed by bucket_id, so buckets sharing a display name stay separate.
                if (!hashMap.containsKey(string3)) {
                    hashMap.put(string3, new Folder(string, string3, 1, string2));
                } else {
                    Folder folder = (Folder) hashMap.get(string3);
                    folder.setTotalImages(folder.getTotalImages() + 1);
                    folder.setLastImagePath(string2);
                }
            }
            query.close();
            folders.addAll(hashMap.values());
            // All Photos goes first. Its preview comes from whichever bucket HashMap iteration
            // yields first, which has no fixed order.
            folders.add(0, new Folder("All Photos", "all_photos", folders.size(), ((Folder) folders.get(0)).getLastImagePath()));
            folderAdapter.c();
        }
        loadImages();
        folderList.setVisibility(View.GONE);
        imageList.setVisibility(View.VISIBLE);
        folderIcon.setImageResource(R.drawable.arrow_up_icon);
        folderTitle.setOnClickListener(new SelectMixClickListener(this, 1));
    }

    // Runs on-device face detection on the picked image before continuing with Face Swap
    public final void detectFaces(Bitmap bitmap) {
        c_2 detectorComponent = (c_2) f5.g_2.c().a(c_2.class);
        d_2 faceDetectorOptions = k5.a_2.w;
        f_2 detectorClient = (f_2) detectorComponent.a.k(faceDetectorOptions);
        Executor executor = (Executor) detectorComponent.b.a.get();
        a3_2 eventLogger = f3_2.a(k5.g_2.b());
        b_2 ifaceDetectorImpl = new k5.a_2(detectorClient, executor);
        o2.o_2 requestConfig = new o2.o_2(20);
        o2.o_2 requestConfig2 = new o2.o_2(21);
        requestConfig2.u = k5.g_2.a(faceDetectorOptions);
        requestConfig.v = new w2_2(requestConfig2);
        Y0.g_2 eventInterceptor = new Y0.g_2(requestConfig);
        p2_2 detectorEvent = p2_2.ON_DEVICE_FACE_CREATE;
        f5.l_2.INSTANCE.execute(new A2.b_2(eventLogger, eventInterceptor, detectorEvent));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        h5.a_2 inputImage = new h5.a_2(bitmap);
        h5.a_2.a(-1, 1, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), 0);
        q_2 task;
        // Exactly one task comes out of this block: an error task when the detector reports
        // closed, an error task for an undersized input, or else the detection request. Failures
        // therefore arrive through the listeners added below, not as exceptions from this method.
        synchronized (ifaceDetectorImpl) {
            if (ifaceDetectorImpl.r.get()) {
                task = J2_2.d(new b5.a_2("This detector is already closed!", 14));
            } else if (inputImage.c >= 32 && inputImage.d >= 32) {
                task = ifaceDetectorImpl.s.a(ifaceDetectorImpl.u, new s0_2(ifaceDetectorImpl, inputImage, 3, false), (O0.l_2) ifaceDetectorImpl.t.s);
            } else {
                task = J2_2.d(new b5.a_2("InputImage width and height should be at least 32!", 3));
            }
        }
        // The callback receives the same bitmap that openImage also stored in
        // AppConfig.workingBitmap.
        FaceDetectCallback faceDetectCallback = new FaceDetectCallback(this, bitmap);
        task.f(j.a, faceDetectCallback);
        task.e(new com.google.firebase.storage.j(this, 3));
    }

    public RecyclerView folderList;
    /**
     * Rebuilds images from scratch each call, so repeated folder switches do not duplicate
     * entries.
     */
    public final void loadImages() {
        images.clear();
        try {
            String[] strArr2;
            int i = 0;
            // Bundled sample images are placed in front of the gallery images
            if (toolName.equals("Doodle to Art")) {
                strArr2 = new String[]{"doodle_sample_2.webp", "doodle_sample_3.webp", "doodle_sample_4.webp",
                        "doodle_sample_5.webp"};
            } else {
                strArr2 = new String[]{"sample_bg_one.webp", "sample_bg_two.webp",
                        "sample_bg_three.webp", "sample_bg_four.webp"};
            }
            int length = strArr2.length;
            while (i < length) {
                images.add(0, new Image("file:///android_asset/sample/" + strArr2[i]));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] strArr3 = {"_data", "date_added"};
        // Gallery images follow the samples, newest first by date_added.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr3, null, null, "date_added DESC");
        if (query != null) {
            while (query.moveToNext()) {
                images.add(new Image(query.getString(query.getColumnIndex("_data")), query.getLong(query.getColumnIndex("date_added"))));
            }
            query.close();
        }
        imageAdapter.c();
    }
}
