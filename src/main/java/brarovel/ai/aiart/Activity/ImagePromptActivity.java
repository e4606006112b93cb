/*
 * Lets the user pick a photo from the device gallery or a bundled sample and send it to remote
 * services over Volley. After storage permission is granted, loadFolders groups JPEG images by
 * MediaStore bucket and then calls loadImages to fill the grid; onFolderSelected later swaps the
 * grid contents for one bucket. Picking an image runs onPathSelected, which shows a preview and
 * starts uploadImage, while sendPromptRequest and fetchPromptResult are static helpers that issue
 * the other requests. Each request gets its own queue, which stops after that request finishes.
 * The folder and image lists are shared by reference with their adapters, so they are cleared and
 * refilled in place.
 */
package brarovel.ai.aiart.Activity;

import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import ads.request.DispatchRunnable;

import app.actions.ImagePromptClickListener;
import app.actions.ImagePromptResponseListener;
import app.actions.ImageResultListener;
import app.actions.JsonErrorListener;
import app.actions.JsonSuccessListener;
import app.actions.MessageErrorLogger;
import app.actions.PromptRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import app.actions.StringErrorLogger;

import app.ui.adapter.FolderAdapter;
import app.ui.adapter.FolderSelectListener;
import app.ui.adapter.ImageAdapter;
import app.ui.adapter.PathSelectListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import config.AppConfig;

import org.json.JSONObject;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.Utils.CustomPostRequest;

/**
 * Receives folder taps through onFolderSelected and image taps through onPathSelected from the
 * adapters it creates in loadFolders.
 */
public class ImagePromptActivity extends AppCompatActivity implements FolderSelectListener, PathSelectListener {
    public RelativeLayout previewLayout, folderPanel;

    public ImageView closeButton, backButton, folderIcon, previewImage, cancelIcon, resultIcon;
    public LinearLayout pickerLayout;

    public TextView statusText,hintText;

    public ProgressBar loadingBar;

    public RecyclerView folderList, imageGrid;
    /**
     * Backs FolderAdapter; after loadFolders gets a non-null cursor, index 0 holds the synthetic
     * All Photos entry.
     */
    public final ArrayList<Folder> folders = new ArrayList<>();
    public TextView folderTitle;
    /**
     * Backs ImageAdapter and is refilled by both loadImages and onFolderSelected, so each one must
     * call notifyDataSetChanged after changing it.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    public FolderAdapter folderAdapter;
    public ImageAdapter imageAdapter;
    public final Handler mainHandler = new Handler();
    /**
     * Reset to DEFAULT_PROGRESS each time a new image is picked in onPathSelected.
     */
    public int progress = 0;
    public static final int DEFAULT_PROGRESS = 0;
    public final Object waitLock = new Object();
    /**
     * If this is true when waitIfBusy is entered, that caller blocks on waitLock until another
     * thread notifies it.
     */
    public boolean waiting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_prompt);
        // Hides the navigation bar in sticky immersive mode; onResume sets the same flags again so
        // the mode comes back when the activity returns.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        folderPanel = findViewById(R.id.folderPanel);
        previewLayout = findViewById(R.id.previewLayout);
        previewImage = findViewById(R.id.previewImage);
        cancelIcon = findViewById(R.id.cancelIcon);
        pickerLayout = findViewById(R.id.pickerLayout);
        backButton = findViewById(R.id.backIcon);
        closeButton = findViewById(R.id.closeButton);
        folderTitle = findViewById(R.id.folderTitle);
        folderIcon = findViewById(R.id.folderIcon);
        statusText = findViewById(R.id.statusText);
        resultIcon = findViewById(R.id.resultIcon);
        hintText = findViewById(R.id.hintText);
        loadingBar=findViewById(R.id.loadingBar);

        // The result icon starts hidden, and onPathSelected hides it again for each new pick.
        resultIcon.setVisibility(View.GONE);

        // The integer tells ImagePromptClickListener which view was tapped; the five views get the
        // distinct codes 0 to 4.
        cancelIcon.setOnClickListener(new ImagePromptClickListener(this, 0));
        folderPanel.setOnClickListener(new ImagePromptClickListener(this, 1));
        backButton.setOnClickListener(new ImagePromptClickListener(this, 2));
        closeButton.setOnClickListener(new ImagePromptClickListener(this, 3));
        folderList = findViewById(R.id.folderList);
        imageGrid = findViewById(R.id.imageGrid);
        // Starts with the grid showing and the folder list hidden; onFolderSelected returns to
        // this same state after a pick. Nothing is loaded yet because the adapters are only
        // created in loadFolders.
        folderList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        folderIcon.setImageResource(R.drawable.ic_dropdown);
        folderTitle.setOnClickListener(new ImagePromptClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Creates both adapters on every call. loadImages and onFolderSelected call
     * notifyDataSetChanged on imageAdapter, so this method must have run before either of them.
     */
    public final void loadFolders() {
        folderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        imageGrid.setLayoutManager(new GridLayoutManager(this, 4));

        folderAdapter = new FolderAdapter(folders, this);
        folderList.setAdapter(folderAdapter);

        imageAdapter = new ImageAdapter(images, this);
        imageGrid.setAdapter(imageAdapter);

        folders.clear();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only image/jpeg rows are counted into folders, while loadImages lists every MIME type,
        // so a folder's count can be lower than what the grid shows.
        String[] selection = {"image/jpeg"};

        Cursor cursor = getContentResolver().query(
                queryUri,
                projection,
                MediaStore.Images.Media.MIME_TYPE + "=?",
                selection,
                null);

        if (cursor != null) {
            Map<String, Folder> folderMap = new HashMap<>();
            while (cursor.moveToNext()) {
                String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String folderId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

                // Groups by BUCKET_ID rather than display name, so two buckets with the same name
                // stay separate. The first row creates the folder with a count of 1, and each
                // later row adds one and overwrites the last path; three rows in one bucket give a
                // count of 3 and the third row's path.
                if (!folderMap.containsKey(folderId)) {
                    Folder folder = new Folder(folderName, folderId, 1, imagePath);
                    folderMap.put(folderId, folder);
                } else {
                    Folder folder = folderMap.get(folderId);
                    folder.setTotalImages(folder.getTotalImages() + 1);
                    folder.setLastImagePath(imagePath);
                }
            }
            cursor.close();
            folders.addAll(folderMap.values());
            // Prepends a synthetic "All Photos" entry. Its count is the sum of the folders'
            // counts. Its thumbnail comes from whichever folder HashMap iteration puts first, so
            // that choice is not stable.
            folders.add(0, Folder.allPhotos(folders));
            folderAdapter.notifyDataSetChanged();
        }
        // Runs even when the folder query returned null, so the grid still gets the samples.
        loadImages();
    }

    /**
     * Rebuilds the list as the four bundled samples followed by every device image. The samples
     * belong to no bucket, so onFolderSelected only brings them back through All Photos.
     */
    public final void loadImages() {
        images.clear();

        try {
            String[] imageNames = {"sample_bg_one.webp", "sample_bg_two.webp", "sample_bg_three.webp", "sample_bg_four.webp"};
            int len = imageNames.length;

            // Each sample is inserted at the front, so the last one ends up first
            for (int i = 0; i < len; i++) {
                String imageName = imageNames[i];
                String assetPath = "file:///android_asset/sample/" + imageName;
                images.add(0, new Image(assetPath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Sorted by DATE_ADDED descending and appended after the four samples, so device images
        // start at index 4, newest first.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                images.add(new Image(path, dateAdded));
            }
            cursor.close();
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The code must match the request code passed when the permissions were requested.
        if (requestCode == 1) {
            // Loading only starts when the results asked for (two up to API 32, one after) are granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED) {
                loadFolders();
            } else {
                Toast.makeText(this, "Storage permissions denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onPathSelected(String uri) {
        // Receives either a real file path or an android_asset URL from the grid. It switches from
        // the picker to the preview, clears the status text and starts an upload for the picked
        // image.
        pickerLayout.setVisibility(View.GONE);
        previewLayout.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        resultIcon.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);

        statusText.setText("");
        File file = new File(uri);
        progress = DEFAULT_PROGRESS;

        loadingBar.setVisibility(View.VISIBLE);

        new Thread(new DispatchRunnable(this, 11)).start();
        if (uri.contains("android_asset")) {
            try {
                // Get input stream via AssetManager
                AssetManager assetManager = getAssets();
                InputStream in = assetManager.open(uri.replace("file:///android_asset/", ""));

                // Decode InputStream to a Bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();

                // Save the bitmap to the cache directory (replace prompt.jpg)
                String filePath = saveBitmapToCache(this, bitmap);
                // Asset images have no file path of their own, so the path of the cached copy is
                // both uploaded and previewed.
                uploadImage(filePath);  // Upload the decoded image

                // Load the saved image with Glide and set it into the ImageView
                Glide.with(this)
                        .load(filePath)  // Load from the saved file path
                        .into(previewImage);  // Set image into ImageView

            } catch (IOException e) {
                // An IOException from open, close or the cache write lands here, so no upload
                // starts and the loading bar stays visible.
                e.printStackTrace();
                Toast.makeText(this, "Failed to load image from assets", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Handle regular file selection
            uploadImage(uri);  // Upload the image
            // A gallery path is passed to uploadImage unchanged, and Glide decodes the preview
            // straight from disk after the upload call.
            RequestManager requestManager = Glide.with(this);
            requestManager.asDrawable()
                    .load(file)  // Load from the file
                    .into(previewImage);  // Set image into ImageView
        }

    }


    /**
     * Writes to one fixed name, so each asset pick replaces the previous copy. Quality 100 is the
     * highest setting JPEG compression takes.
     */
    public static String saveBitmapToCache(ImagePromptActivity activity, Bitmap bitmap) throws IOException {
        // Get the cache directory and create the prompt.jpg file
        File cacheDir = activity.getCacheDir();
        File imgFile = new File(cacheDir, "prompt.jpg");

        if (imgFile.exists()) {
            imgFile.delete();
        }

        // Save the bitmap to the file; a failed write goes to the caller, which uploads nothing
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) { // Save as JPEG
                throw new IOException("prompt.jpg not written");
            }
            fos.flush();
        }

        // Return the path to the saved image
        return imgFile.getAbsolutePath();
    }


    /**
     * Blocks the calling thread, so it must not run on the main thread. An interrupt ends the wait
     * early and is only logged.
     */
    public static void waitIfBusy(ImagePromptActivity activity) {
        if (activity.waiting) {
            synchronized (activity.waitLock) {
                try {
                    activity.waitLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Opens a resumable upload session. The object name is a fresh random UUID plus .jpg, so
     * uploads do not reuse a name. The headers carry the start command and protocol. The local uri
     * is handed to ImagePromptResponseListener together with the response.
     */
    public final void uploadImage(String uri) {
        UUID uuid = UUID.randomUUID();
        String filename = uuid + ".jpg";
        String url = AppConfig.storageBaseUrl + "/v0/b/example_img_us/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F" + filename + "&uploadType=resumable";
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
        headers.put("X-Firebase-Gmpid", "FIREBASE_APP_ID");
        headers.put("X-Goog-Upload-Command", "start");
        headers.put("X-Goog-Upload-Protocol", "resumable");
        headers.put("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
        headers.put("Connection", "Keep-Alive");

        // Each call makes its own queue and stops it once its single request finishes, so no queue
        // threads stay running between uploads.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        CustomPostRequest request = new CustomPostRequest(url, headers, new ImagePromptResponseListener(this, uri), new MessageErrorLogger());
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(request);
    }

    public static void sendPromptRequest(ImagePromptActivity activity, String id) {
        // Sends the given id with a fresh random request id to apiBaseUrl plus ai/art/prompt/, and
        // the result goes to ImageResultListener.
        String requestId = UUID.randomUUID().toString();
        PromptRequest promptRequest = new PromptRequest(activity, AppConfig.apiBaseUrl.concat("ai/art/prompt/"), new ImageResultListener(activity), new StringErrorLogger(), requestId, id);
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // Volley's DefaultRetryPolicy here means a 20000 ms first timeout and one retry. The 1.0
        // multiplier adds the current timeout to itself, so the retry waits up to 40000 ms.
        promptRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(promptRequest);
    }

    @Override
    public final void onFolderSelected(Folder folder) {
        // The All Photos entry is matched by its display name and reloads the samples plus all
        // images. Any other folder is queried by matching its getFolderPath value against
        // BUCKET_ID, and that list has no samples, no dates and the provider's default order.
        if ("All Photos".equals(folder.getFolderName())) {
            loadImages();
        } else {
            String[] selectionArgs = new String[]{folder.getFolderPath()};
            images.clear();


            String[] projection = {MediaStore.Images.Media.DATA};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getContentResolver().query(uri, projection, MediaStore.Images.Media.BUCKET_ID + "=?", selectionArgs, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                    images.add(new Image(path));
                }
                cursor.close();
            }
            imageAdapter.notifyDataSetChanged();
        }

        // Both branches end by collapsing the folder list back to the grid and putting the chosen
        // name in the title.
        folderList.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        folderTitle.setText(folder.getFolderName());
        folderIcon.setImageResource(R.drawable.ic_dropdown);
    }

    /**
     * Reads every line and rejoins them with \n, so each line ends in a newline and CRLF input is
     * normalised; a\r\nb becomes a\nb\n. A null stream gives an empty string, and the reader
     * closes the stream when it finishes.
     */
    public static String readStream(ImagePromptActivity activity, InputStream is) throws IOException {
        if (is != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    total.append(line).append("\n");
                }
                return total.toString();
            }
        }
        return "";
    }

    public static void fetchPromptResult(ImagePromptActivity activity, String promptId) {
        // Sends a GET to resultBaseUrl with promptId appended directly, so the base must already
        // end with its separator. The null body makes it a plain GET, and the error listener also
        // receives promptId. The retry policy matches sendPromptRequest: 20 s, then one retry at
        // 40 s.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, AppConfig.resultBaseUrl + promptId, (JSONObject) null, new JsonSuccessListener(activity), new JsonErrorListener(activity, promptId));
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(jsonRequest);
    }
}
