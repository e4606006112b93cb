/*
 * Screen for expanding an image past its borders: it shows the working bitmap inside a container
 * whose aspect ratio the user picks from a horizontal list, reacts to touches on the image and to
 * a 100% to 200% scale bar, and sends the result to the expand endpoint. onCreate copies
 * AppConfig.sourceBitmap into AppConfig.currentBitmap, sizes the image view to the bitmap's
 * reduced ratio, and wires click, touch and seek helpers that call back into this activity by
 * numeric action code. The output path starts in saveScaledBitmap, which writes a cache file and
 * calls uploadImage, whose listener receives that file path; requestExpand and loadImage carry the
 * expansion request and the fetch of a result. Static fields such as isLoading, isProcessing and
 * the box centre and size are shared by every instance and by the helper classes.
 */
package brarovel.ai.aiart.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.helpers.UiHelper;

import delayed.DelayedRunnable;

import base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import gestures.OutPaintTouchListener;

import app.dispatch.ActionRunnable;
import app.dispatch.ActionRunnable2;

import config.AppConfig;


import app.actions.ErrorMessageListener;
import app.actions.GapUpdater;
import app.actions.OutPaintClickListener;
import app.actions.OutPaintErrorListener;
import app.actions.OutPaintHelpToggleListener;
import app.actions.OutPaintRequest;
import app.actions.OutPaintResponseListener;
import app.actions.OutPaintUploadListener;
import app.actions.PreDrawListener;
import app.actions.ResultImageTarget;

import app.ui.adapter.PickerAdapter;

import app.ui.TaskRunnable;

import androidx.constraintlayout.widget.ConstraintLayout;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.Utils.CustomPostRequest;
import brarovel.ai.aiart.Utils.MagpicLoadingView;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.tickseekbar.TickSeekBar;

public class OutPaintActivity extends BaseActivity {

    /**
     * Static, so every instance and the helper classes see the same two flags; onCreate sets both
     * back to false each time the screen is created.
     */
    public static boolean isLoading, isProcessing;
    /**
     * Preset B is exactly twice preset A in each dimension (485×2 = 970, 364×2 = 728).
     */
    public static int presetWidthA = 485;
    public static int presetHeightA = 364;
    public static int presetWidthB = 970;
    public static int presetHeightB = 728;

    public ImageView previewImage;
    public TextView gapInfoText;
    public LinearLayout topOptionLayout, bottomOptionLayout;
    public int offsetX = 0, offsetY = 0;
    public int imageWidth = 0, imageHeight = 0;
    public int canvasWidth, canvasHeight;
    public float touchStartX, touchStartY;
    public RecyclerView ratioList;

    public TextView promptText, sizeText;
    public PrefManager prefManager;
    /**
     * Defaults to "1:1", matching the square ratio onCreate gives the preview container.
     */
    public String selectedRatio = "1:1";
    public String resultPath;
    public ImageView zoomInButton,zoomOutButton,prevButton,nextButton;
    public TickSeekBar scaleSeekBar;
    public RelativeLayout applyButton,ratioPanel,scalePanel;
    public RelativeLayout previewContainer;
    public int scaledWidth, scaledHeight;
    public int gapLeft, gapTop, containerWidth, containerHeight;
    /**
     * Static box geometry, so it is shared across instances rather than held per screen.
     */
    public static int centerX, centerY, boxWidth, boxHeight;
    public ImageView nextStepButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_paint);

        // Needed because the static flags keep their values from an earlier instance of this
        // screen.
        isProcessing = false;
        isLoading = false;

        prefManager = new PrefManager(this);

        previewImage = findViewById(R.id.image_preview);
        topOptionLayout = findViewById(R.id.layout_top_options);
        bottomOptionLayout = findViewById(R.id.layout_bottom_options);
        promptText = findViewById(R.id.text_prompt);
        sizeText = findViewById(R.id.text_size);
        zoomInButton = findViewById(R.id.zoomIn);
        zoomOutButton = findViewById(R.id.zoomOut);
        scaleSeekBar = findViewById(R.id.scaleValue);
        applyButton = findViewById(R.id.apply);
        prevButton = findViewById(R.id.previous);
        ratioPanel = findViewById(R.id.percentage_layout);
        nextButton = findViewById(R.id.next);
        scalePanel = findViewById(R.id.scale_layout);
        nextStepButton = findViewById(R.id.nextStep);

        MagpicLoadingView magpicLoadingView = findViewById(R.id.fastmagpie);
        magpicLoadingView.setCircleRadius(17);

        // Chained assignment: the working bitmap starts as the source bitmap.
        // AppConfig.sourceBitmap must be set before this screen opens, or getWidth throws
        // NullPointerException.
        Bitmap currentBitmap = AppConfig.currentBitmap = AppConfig.sourceBitmap;
        imageWidth = currentBitmap.getWidth();
        imageHeight = currentBitmap.getHeight();

        // For a 1920×1080 bitmap the GCD is 120 and the ratio is "16:9". The image view takes that
        // aspect, while the container starts square.
        String ratio = computeRatio(imageWidth, imageHeight);

        setImageRatio(ratio);
        previewImage.setImageBitmap(currentBitmap);
        setContainerRatio("1:1");

        // Nine presets in display order. The integer argument is not the list index: "9:16" is
        // second in the list but carries 4.
        ArrayList<RatioItem> itemList = new ArrayList<>();
        itemList.add(new RatioItem("1:1", R.drawable.square, 1, false));
        itemList.add(new RatioItem("9:16", R.drawable.ic_9_16, 4, true));
        itemList.add(new RatioItem("4:5", R.drawable.square, 2, false));
        itemList.add(new RatioItem("16:9", R.drawable.ic_16_9, 5, true));
        itemList.add(new RatioItem("3:4", R.drawable.square, 6, false));
        itemList.add(new RatioItem("5:4", R.drawable.ic_5_4, 9, false));
        itemList.add(new RatioItem("4:3", R.drawable.ic_4_3, 3, false));
        itemList.add(new RatioItem("2:3", R.drawable.ic_2_3, 8, false));
        itemList.add(new RatioItem("3:2", R.drawable.ic_3_2, 7, false));

        ratioList = findViewById(R.id.menuRecyclerview);
        ratioList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // The adapter is configured through public fields. Its initial selection comes from the
        // static AppConfig.selectedPosition, so it carries over between openings of this screen.
        PickerAdapter adapter = new PickerAdapter(1);
        adapter.selectedPosition = AppConfig.selectedPosition;
        adapter.activity = this;
        adapter.items = itemList;
        ratioList.setAdapter(adapter);

        // The adapter reaches this activity through this callback, which carries action code 19.
        adapter.hostActivity = new ActionRunnable(this, 19);

        // Both option layouts use one listener class; the second argument tells them apart (0 for
        // the top, 1 for the bottom).
        topOptionLayout.setOnClickListener(new OutPaintClickListener(this, 0));

        bottomOptionLayout.setOnClickListener(new OutPaintClickListener(this, 1));

        gapInfoText = findViewById(R.id.gap_info);
        previewContainer = findViewById(R.id.preview_container);

        // The drawable is shrunk to a 50×50 tile without filtering and repeated on both axes, so
        // any part of the container the image does not cover shows the pattern.
        Bitmap checkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(checkerBitmap, 50, 50, false); // Adjust tiling size as needed
        BitmapDrawable tiledBackground = new BitmapDrawable(getResources(), scaledBitmap);
        tiledBackground.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        previewContainer.setBackground(tiledBackground);

        // A Handler built with no argument binds to this thread's looper, so the task runs on the
        // UI thread about two seconds after onCreate.
        new Handler().postDelayed(new DelayedRunnable(this, 14), 2000L);

        // Five labels, from 100% to 200% in 25% steps.
        scaleSeekBar.customTexts = new String[]{"100%", "125%", "150%", "175%", "200%"};

        if (scaleSeekBar.tickTexts != null) {
            // Each label is written into the bar's tick arrays. If there are more ticks than
            // labels, the extra ticks get an empty string.
            for (int i = 0; i < scaleSeekBar.tickTexts.length; i++) {
                String text = i < scaleSeekBar.customTexts.length ? String.valueOf(scaleSeekBar.customTexts[i]) : "";
                // On a reversed bar labels fill from the far end: with five ticks, label 0 goes to
                // index 4.
                int index = scaleSeekBar.reversed ? scaleSeekBar.tickCount - 1 - i : i;
                scaleSeekBar.tickTexts[index] = text;
                // Widths are measured only when the paint and bounds objects exist; otherwise the
                // stored widths stay as they were.
                if (scaleSeekBar.textPaint != null && scaleSeekBar.textBounds != null) {
                    scaleSeekBar.textPaint.getTextBounds(text, 0, text.length(), scaleSeekBar.textBounds);
                    scaleSeekBar.tickTextWidths[index] = scaleSeekBar.textBounds.width();
                }
            }
            // Redraws the bar so the new labels show.
            scaleSeekBar.invalidate();
        }

        // Seek changes come back through action code 22.
        scaleSeekBar.setOnSeekChangeListener(new ActionRunnable2(this, 22));

        // 716 and 1073 share no factor (716 = 4×179, 1073 = 29×37), so the GCD is 1 and the
        // reduced ratio stays 716:1073.
        int currentWidth = 716;
        int currentHeight = 1073;

        // Calculate the GCD of the current dimensions
        int commonDivisor = gcd(currentWidth, currentHeight);

        // Reduce the ratio by dividing by the GCD
        int ratioWidth = currentWidth / commonDivisor;
        int ratioHeight = currentHeight / commonDivisor;

        int[] containerLocation = new int[2];
        // Both positions are screen coordinates, so their difference is the image's offset inside
        // the container wherever the container itself sits.
        previewContainer.getLocationOnScreen(containerLocation);
        int containerTopLeftX = containerLocation[0];
        int containerTopLeftY = containerLocation[1];

        int[] imageLocation = new int[2];
        previewImage.getLocationOnScreen(imageLocation);
        int imageTopLeftX = imageLocation[0];
        int imageTopLeftY = imageLocation[1];

        float fixedGap = 0.0f;
        // These locals shadow the gapLeft and gapTop fields, which stay unchanged here. With
        // fixedGap at 0 each gap is the raw offset.
        float gapLeft = imageTopLeftX - containerTopLeftX - fixedGap;
        float gapTop = imageTopLeftY - containerTopLeftY - fixedGap;
        gapInfoText.setText("Gap from left: " + gapLeft + "px\n" + "Gap from top: " + gapTop + "px");

        // Code 2 of the gesture class handles touches on the image; the same class with code 3 is
        // posted as a task in setupLayoutListeners.
        previewImage.setOnTouchListener(new OutPaintTouchListener(this, 2));

        applyButton.setOnClickListener(new OutPaintClickListener(this, 2));
        LottieAnimationView firstSwipeGesture = findViewById(R.id.swipe_gesture);
        LottieAnimationView secondSwipeGesture = findViewById(R.id.swipe_gesture2);

        // Previous and next share one listener class that holds both swipe animations; 0 and 1
        // tell them apart.
        prevButton.setOnClickListener(new OutPaintHelpToggleListener(this, firstSwipeGesture, secondSwipeGesture,0));

        nextButton.setOnClickListener(new OutPaintHelpToggleListener(this, firstSwipeGesture, secondSwipeGesture,1));

        nextStepButton.setOnClickListener(new OutPaintClickListener(this,3));

        // Hands UiHelper a task with code 24 that is bound to this activity.
        UiHelper.attach( this, new TaskRunnable(this, 24));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume so the navigation bar is hidden again when the screen comes back.
        // With the sticky flag, a swipe shows the bars only for a short time.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Divides both sides by their GCD, so 1200×900 gives GCD 300 and "4:3". If both are 0, gcd
     * returns 0 and the division throws ArithmeticException.
     */
    public final String computeRatio(int width, int height) {
        int gcd = gcd(width, height);
        return (width / gcd) + ":" + (height / gcd);
    }

    /**
     * Recursive Euclid: gcd(1920, 1080) steps through (1080, 840), (840, 240) and (240, 120) to
     * (120, 0) and returns 120; gcd(n, 0) is n.
     */
    public static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    /**
     * The view must use ConstraintLayout.LayoutParams, or the cast throws; setLayoutParams makes it lay out
     * again.
     */
    public final void setImageRatio(String ratio) {
        ImageView imageView = findViewById(R.id.image_preview);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.dimensionRatio = ratio;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Same steps as setImageRatio, applied to the preview container. Its parent must supply
     * ConstraintLayout.LayoutParams or the cast throws ClassCastException.
     */
    public final void setContainerRatio(String ratio) {
        RelativeLayout relativeLayout = findViewById(R.id.preview_container);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.dimensionRatio = ratio;
        relativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * The pre-draw listener fires before each frame the container draws until it is removed. The
     * two tasks go to the image's message queue, so they run after the current message once the
     * view is attached.
     */
    public static void setupLayoutListeners(OutPaintActivity activity) {
        activity.previewContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(activity, 0));
        activity.previewImage.post(new GapUpdater(activity, 0));
        activity.previewImage.post(new OutPaintTouchListener(activity, 3));
    }

    /**
     * Posts imagePath to AppConfig.baseUrl plus "ai/art/expand/" through OutPaintRequest. The
     * response and error listeners both receive the path, so either outcome knows which image it
     * concerns.
     */
    public static void requestExpand(OutPaintActivity activity, String imagePath) {
        RequestQueue requestQueue;
        DefaultRetryPolicy defaultRetryPolicy;

        // A new random UUID is made on each call, so each expansion request sends a different
        // token.
        String sessionToken = UUID.randomUUID().toString();

        PrefManager.sendRequest(activity, "tkn");

        String url = AppConfig.baseUrl.concat("ai/art/expand/");


        // Each call gets its own queue, which the finished listener below stops so its worker
        // threads do not outlive the request.
        requestQueue = Volley.newRequestQueue(activity);

        OutPaintRequest outPaintRequest = new OutPaintRequest(activity, url, new OutPaintResponseListener(activity, imagePath), new OutPaintErrorListener(activity, imagePath),imagePath,sessionToken);

        // 20-second first timeout, one retry, multiplier 1.0. Volley grows the timeout by timeout
        // × multiplier, so the retry waits up to 40 seconds.
        defaultRetryPolicy = new DefaultRetryPolicy(20000, 1, 1.0f);

        outPaintRequest.setRetryPolicy(defaultRetryPolicy);
        // The listener is registered before add so it is in place when this request completes,
        // whether it succeeds or fails; it captures the local queue.
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(outPaintRequest);
    }

    /**
     * Reads the whole stream as text in the default charset (UTF-8 on Android). Every line, the
     * last included, ends with "\n", so "a\r\nb" becomes "a\nb\n". A null stream and an empty
     * stream both give "".
     */
    public static String readStreamToString(OutPaintActivity activity, InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }

        // Closing the reader, on every path, also closes the stream passed in.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            StringBuilder resultBuilder = new StringBuilder();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                resultBuilder.append(line).append("\n");
            }

            return resultBuilder.toString();
        }
    }

    /**
     * Opens a resumable upload with a POST to AppConfig.storageBaseUrl. The object name is a fixed
     * folder plus a random UUID file name. OutPaintUploadListener receives the reply together with
     * filePath.
     */
    public final void uploadImage(String filePath)
    {
        UUID uuid = UUID.randomUUID();

        StringBuilder urlBuilder = new StringBuilder();

        // Add the base URL and query parameters
        urlBuilder.append(AppConfig.storageBaseUrl)
                .append("/v0/b/YOUR_STORAGE_BUCKET/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F");

        // The %2F sequences are percent-encoded slashes, which keep the folder path inside the
        // single name parameter. The UUID gives each call a different file name.
        urlBuilder.append(uuid).append(".jpg").append("&uploadType=resumable");
        String uploadUrl = urlBuilder.toString();

        // Set up headers
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
        headers.put("X-Firebase-Gmpid", "YOUR_FIREBASE_APP_ID");
        // These headers ask to start a resumable session. The content type of the data to follow
        // goes separately in X-Goog-Upload-Header-Content-Type.
        headers.put("X-Goog-Upload-Command", "start");
        headers.put("X-Goog-Upload-Protocol", "resumable");
        headers.put("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
        headers.put("Connection", "Keep-Alive");

        // Initialize Volley RequestQueue
        RequestQueue requestQueue = Volley.newRequestQueue(this);

        // Perform a POST request to obtain the upload URL with uploadType=resumable
        CustomPostRequest postRequest = new CustomPostRequest(
                uploadUrl,
                headers,
                new OutPaintUploadListener(this,filePath),
                new ErrorMessageListener()
        );

        // Same one-request queue pattern as requestExpand: the queue stops once its only request
        // completes.
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(postRequest);
    }

    /**
     * Glide decodes filePath as a Bitmap and hands it to ResultImageTarget, which also gets the
     * path and mode 1. Glide ties the load to this activity's lifecycle, so the load is cleared if
     * the activity is destroyed first.
     */
    public final void loadImage(String filePath)
    {
        PrefManager.sendRequest(this, "get");

        RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(filePath);

        ResultImageTarget resultImageTarget = new ResultImageTarget(this,filePath,1);
        requestBuilder.into(resultImageTarget);
    }

    /**
     * Resizes to the target size without filtering and writes the result to one fixed name in the
     * cache directory, so each call overwrites the last file. uploadImage is called inside the
     * try. If opening the file fails, the IOException is only printed and uploadImage is not
     * reached.
     */
    public final void saveScaledBitmap(Bitmap bitmap, int targetWidth, int targetHeight)
    {
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);

        File cacheDir = getCacheDir();
        File imageFile = new File(cacheDir, "123.jpg");

        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // For PNG the quality value 100 is ignored, because the format is lossless.
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            uploadImage(imageFile.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Recycle the resized bitmap if it is not already recycled
        if (!resizedBitmap.isRecycled()) {
            // After recycle the pixel memory is freed, and drawing this bitmap again would throw.
            resizedBitmap.recycle();
        }
    }

}
