/*
 * Shows the outcome of an image generation: the first result, already decoded into
 * AppConfig.generatedBitmap, fills the main image and the first preview, while three more result
 * URLs from the intent load through Glide into preview targets. onCreate copies the intent extras
 * into public fields, binds the views and attaches shared listener classes, whose integer argument
 * picks the action each one performs. State passes between screens through static AppConfig
 * fields: currentBitmap is what onResume redraws, and savedBitmap is what the save screen shows.
 * The static helpers take the activity as an argument so those listeners can call them. They rely
 * on the views that onCreate binds, so onCreate has to run first.
 */
package brarovel.ai.aiart.Activity;

import app.libversion.MultiWrapper;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.ln;

import eightbitlab.com.blurview.BlurView;

import base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import ads.request.DispatchRunnable;

import config.AppConfig;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.actions.ResultImageListener;
import app.actions.ResponseErrorLogger;
import app.actions.ResultRequest;
import app.actions.UploadTask;
import listeners.ResultClickListener;
import app.actions.ResultImageTarget;
import app.actions.ResultScreenClickListener;
import app.actions.ResultDialogClickListener;
import app.actions.DismissClickListener;
import app.actions.VariantPreviewTarget;
import app.actions.ResultResponseListener;
import app.actions.ResultErrorListener;

import app.ui.adapter.ResultStyleAdapter;

import blur.BlurSetup;

import touch.ResultTouchListener;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.CustomPostRequest;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.Utils.SquareRelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ResultActivity extends BaseActivity {

    public TextView titleText;
    public TextView styleTitle;
    public ImageView resultImage;
    public ImageView previewImage0;
    public ImageView previewImage1;
    public ImageView previewImage2;
    public ImageView previewImage3;
    public ImageView upgradeButton;
    public LinearLayout saveLayout;
    public LinearLayout styleLayout;
    public ImageView premiumIcon1;
    public ImageView premiumIcon2;
    public ImageView premiumIcon3;
    public ImageView premiumIcon4;
    /**
     * Filled from intent extras in onCreate. onCreate calls methods on styleName and filePath
     * directly, so both extras must be present or it throws.
     */
    public String prompt;
    public String styleName;
    public String styleIcon;
    public String filePath;



    public AdsPref adsPref;

    public TextView colorLabel;
    public ImageView colorIcon;
    public SquareRelativeLayout squareLayout1, squareLayout2, squareLayout3, squareLayout4;


    /**
     * URLs of the four results. img1 is the one already in AppConfig.generatedBitmap; img2 to img4
     * are fetched by Glide in onCreate.
     */
    public String img1;
    public String img2;
    public String img3;
    public String img4;
    /**
     * Written as-is into the ConstraintLayout dimensionRatio of the square container, so it must
     * be a ratio string that attribute accepts, such as "1:1".
     */
    public String selectedRatioName;
    /**
     * Both are replaced with "default value" when their extra is missing, so later equals calls on
     * them cannot throw.
     */
    public String tool,realImage;

    public ImageView shareButton;
    public ImageView backButton;
    public ImageView cropButton;

    public RecyclerView styleRecyclerView;
    public ResultStyleAdapter styleAdapter;

    public ImageView toolImage1;
    public ImageView toolImage2;
    public ImageView toolImage3;
    public ImageView toolImage4;
    public PrefManager prefManager;
    public static final int DEFAULT_INDEX = 0 ;
    /**
     * Set to img1 in onCreate, matching the bitmap shown at start.
     */
    public String currentImage;
    /**
     * ratioBackup keeps the ratio extra exactly as received in onCreate.
     */
    public String ratio,ratioBackup,ratioCopy;
    public BottomSheetDialog styleSheet;

    /**
     * Asks the API to enhance img, with ResultImageListener receiving the answer. img is first
     * made relative by removing AppConfig.baseUrl, so baseUrl + "a.jpg" is sent as "a.jpg". Each
     * call gets a new transaction UUID and its own queue, and that queue stops itself once its
     * request finishes. Volley's retry policy here allows one retry: the first attempt waits 20000
     * ms, and the backoff multiplier of 1.0 doubles that to 40000 ms for the retry.
     */
    public static void requestEnhance(ResultActivity activity, String img) {
        String enhanceUrl = AppConfig.apiUrl+"ai/art/enhance/";
        img=img.replace(AppConfig.baseUrl, "");
        String transactionId = UUID.randomUUID().toString();
        RequestQueue queue = Volley.newRequestQueue(activity);
        PrefManager.sendRequest(activity,"get");
        Request<String> resultStringRequest = new ResultRequest(activity, enhanceUrl,
                new ResultImageListener(activity), new ResponseErrorLogger(), transactionId,img);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                20000,
                1,
                1.0f);
        resultStringRequest.setRetryPolicy(retryPolicy);
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(resultStringRequest);

    }

    /**
     * Counterpart of requestEnhance's stripping: img is taken as a relative path and
     * AppConfig.baseUrl is put in front of it. The bitmap goes to ResultImageTarget with index 2,
     * which also receives img.
     */
    public static void loadImage(ResultActivity activity, String img) {
        PrefManager.sendRequest(activity,"get");
        RequestBuilder imageRequest = Glide.with(activity).asBitmap().load(AppConfig.baseUrl+img);
        imageRequest.into(new ResultImageTarget(activity,img,2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every extra is read before setContentView; any that is missing stays null here.
        this.img1 = getIntent().getStringExtra("img1");
        this.img2 = getIntent().getStringExtra("img2");
        this.img3 = getIntent().getStringExtra("img3");
        this.img4 = getIntent().getStringExtra("img4");
        this.selectedRatioName = getIntent().getStringExtra("selectedRatioName");
        this.styleName = getIntent().getStringExtra("styleName");
        this.styleIcon = getIntent().getStringExtra("styleIcon");
        this.prompt = getIntent().getStringExtra("prompt");
        this.ratio = getIntent().getStringExtra("ratio");
        this.filePath = getIntent().getStringExtra("filePath");
        this.realImage = getIntent().getStringExtra("realImage");

        // Taken before anything else can change ratio.
        ratioBackup=ratio;

        this.tool = this.getIntent().getStringExtra("tool");


        if(realImage==null){
            realImage="default value";
        }
        if(tool==null){
            tool="default value";

        }



        setContentView(R.layout.result_activity);

        prefManager=new PrefManager(this);
        adsPref=new AdsPref(this);
        // Reset on each creation. onResume tints only when appTheme differs from this value, and
        // applyToolColor compares against it.
        AppConfig.appTheme = "ymg";

        // The same transparent, fullscreen, sticky-immersive flags are set again in onBackPressed
        // and onResume.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Find views
        resultImage = findViewById(R.id.resultImage);
        previewImage0 = findViewById(R.id.previewImage0);
        previewImage1 = findViewById(R.id.previewImage1);
        previewImage2 = findViewById(R.id.previewImage2);
        previewImage3 = findViewById(R.id.previewImage3);
        RelativeLayout squareLayout = findViewById(R.id.square);
        titleText = findViewById(R.id.titleText);
        styleTitle = findViewById(R.id.styleTitle);
        upgradeButton=findViewById(R.id.upgradeButton);
        saveLayout=findViewById(R.id.saveButton);
        styleLayout=findViewById(R.id.styleLayout);

        // The match ignores case, so "Ghibli" also hides the style layout.
        if(styleName.equalsIgnoreCase("ghibli")){
            styleLayout.setVisibility(View.GONE);
        }else {
            styleLayout.setVisibility(View.VISIBLE);
        }

        toolImage1 = findViewById(R.id.toolImage1);
        toolImage2 = findViewById(R.id.toolImage2);
        toolImage3 = findViewById(R.id.toolImage3);
        toolImage4 = findViewById(R.id.toolImage4);
        squareLayout1 = findViewById(R.id.squareLayout1);

        colorLabel = findViewById(R.id.colorLabel);
        colorIcon = findViewById(R.id.colorIcon);

        backButton = findViewById(R.id.backButton);

        squareLayout3 = findViewById(R.id.squareLayout3);
        squareLayout4 = findViewById(R.id.squareLayout4);
        shareButton = findViewById(R.id.share_button);
        cropButton = findViewById(R.id.crop_button);
        squareLayout2 = findViewById(R.id.squareLayout2);


        premiumIcon1 = findViewById(R.id.premiumIcon1);
        premiumIcon2 = findViewById(R.id.premiumIcon2);
        premiumIcon3 = findViewById(R.id.premiumIcon3);
        premiumIcon4 = findViewById(R.id.premiumIcon4);

        // Premium users lose every premium badge and the upgrade button. Other users get the three
        // blur panes set up below.
        if(prefManager.getIsPremium()){
            premiumIcon1.setVisibility(View.GONE);
            premiumIcon2.setVisibility(View.GONE);
            premiumIcon3.setVisibility(View.GONE);
            premiumIcon4.setVisibility(View.GONE);
            upgradeButton.setVisibility(View.GONE);
        }else {
            // Blur the premium previews for non-premium users
            BlurView blurView1 = findViewById(R.id.blurView1);
            View decorView1 = getWindow().getDecorView();
            ViewGroup rootView1 = decorView1.findViewById(android.R.id.content);
            Drawable windowBackground1 = decorView1.getBackground();
            // Each pane blurs the activity's content root, with the window background as its
            // frame-clear drawable and a radius of 20.
            BlurSetup blurSetup1 = blurView1.a(rootView1, new ln(this));
            blurSetup1.frameClearDrawable = windowBackground1;
            blurSetup1.blurRadius = 20f;
            BlurView blurView2 = findViewById(R.id.blurView2);
            View decorView2 = getWindow().getDecorView();
            ViewGroup rootView2 = decorView2.findViewById(android.R.id.content);
            Drawable windowBackground2 = decorView2.getBackground();
            BlurSetup blurSetup2 = blurView2.a(rootView2, new ln(this));
            blurSetup2.frameClearDrawable = windowBackground2;
            blurSetup2.blurRadius = 20f;
            BlurView blurView3 = findViewById(R.id.blurView3);
            View decorView3 = getWindow().getDecorView();
            ViewGroup rootView3 = decorView3.findViewById(android.R.id.content);
            Drawable windowBackground3 = decorView3.getBackground();
            BlurSetup blurSetup3 = blurView3.a(rootView3, new ln(this));
            blurSetup3.frameClearDrawable = windowBackground3;
            blurSetup3.blurRadius = 20f;
        }

        // The index picks the action of the shared click listener
        backButton.setOnClickListener(new ResultScreenClickListener(this, 5));
        upgradeButton.setOnClickListener(new ResultScreenClickListener(this, 10));

        saveLayout.setOnClickListener(new ResultScreenClickListener(this, 11));



        // Indices 12, 13, 15 and 16 go to the four square layouts in order, and index 14 goes to
        // the share button between them.
        squareLayout1.setOnClickListener(new ResultScreenClickListener(this, 12));

        squareLayout2.setOnClickListener(new ResultScreenClickListener(this, 13));

        shareButton.setOnClickListener(new ResultScreenClickListener(this, 14));

        squareLayout3.setOnClickListener(new ResultScreenClickListener(this, 15));

        squareLayout4.setOnClickListener(new ResultScreenClickListener(this, 16));

        // The first result, loaded by the generation screen, is shown and is the current and saved
        // bitmap until a preview is picked, so a previous result never shows or gets saved.
        // onResume later draws whatever currentBitmap holds by then.
        AppConfig.currentBitmap = AppConfig.generatedBitmap;
        resultImage.setImageBitmap(AppConfig.generatedBitmap);
        AppConfig.savedBitmap = AppConfig.generatedBitmap;

        currentImage = img1;
        // The main image uses index 2 of ResultClickListener, and the crop button uses index 1.
        resultImage.setOnClickListener(new ResultClickListener(2));

        // An empty filePath hides the crop button, since there is then no local file to crop.
        if (filePath.equals("")) {
            cropButton.setVisibility(View.GONE);
        } else {
            cropButton.setVisibility(View.VISIBLE);
        }
        cropButton.setOnClickListener(new ResultClickListener(1));

        // Crop has both a click and a touch listener, and each receives its own event.
        cropButton.setOnTouchListener(new ResultTouchListener(this, 3));

        previewImage0.setImageBitmap(AppConfig.generatedBitmap);
        // img2 to img4 are loaded as given, without the baseUrl prefix that loadImage adds, into
        // targets 0, 1 and 2. previewImage0 shows the first result, already loaded.
        RequestBuilder imageRequest2 = Glide.with(this).asBitmap().load(img2);
        imageRequest2.into(new VariantPreviewTarget(this, 0));
        RequestBuilder imageRequest3 = Glide.with(this).asBitmap().load(img3);
        imageRequest3.into(new VariantPreviewTarget(this, 1));
        RequestBuilder imageRequest4 = Glide.with(this).asBitmap().load(img4);
        imageRequest4.into(new VariantPreviewTarget(this, 2));

        // The square container takes its aspect ratio straight from the selectedRatioName extra.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) squareLayout.getLayoutParams();
        params.dimensionRatio = selectedRatioName;
        squareLayout.setLayoutParams(params);

        // Preview indices 0 to 3 match previewImage0 to previewImage3, which lets the listener
        // tell which result was picked.
        previewImage0.setOnClickListener(new ResultScreenClickListener(this, 0));
        previewImage1.setOnClickListener(new ResultScreenClickListener(this, 1));
        previewImage2.setOnClickListener(new ResultScreenClickListener(this, 2));
        previewImage3.setOnClickListener(new ResultScreenClickListener(this, 3));
        // The copy keeps the insert below from changing the shared AppConfig.styleList. Both
        // branches put "No Style" at position 0, so ["A","B"] becomes ["No Style","A","B"] and
        // every style moves one place.
        ArrayList<String> styleList=new ArrayList<>(AppConfig.styleList);

        if(styleName.equals("ymg")){
            styleList.add(0,"No Style");
        }
        else {
            styleList.add(0,"No Style");
        }

        // RecyclerView
        styleRecyclerView = findViewById(R.id.styleRecyclerView);
        // Three columns per row.
        styleRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        styleAdapter = new ResultStyleAdapter();
        styleAdapter.items = styleList;
        styleAdapter.activity = this;
        styleAdapter.prefManager = new PrefManager(this);
        styleRecyclerView.setAdapter(styleAdapter);
        // The listener is set after setAdapter, so the adapter has its items, activity and prefs
        // before the first bind.
        styleAdapter.listener = new MultiWrapper(this, 25);

        titleText.setOnClickListener(new ResultScreenClickListener(this, 4));
        // The tool names must match exactly, including case. For either tool, both the style title
        // and the style grid are hidden.
        if(tool.equals("Inpainting")){
            styleTitle.setVisibility(View.GONE);
            styleRecyclerView.setVisibility(View.GONE);

        }
        else if(tool.equals("Face Swap")){
            styleTitle.setVisibility(View.GONE);
            styleRecyclerView.setVisibility(View.GONE);
        }

        // Once the counter reaches 2 the delayed action runs, otherwise the counter goes up
        if (AppConfig.launchCount == 2) {
            // Starting from 0, the first two creations raise the counter to 2, and every later
            // creation posts the runnable after 2000 ms. A counter already above 2 just keeps
            // rising and never posts.
            new Handler().postDelayed(new DispatchRunnable(this, 13), 2000);
        } else {
            AppConfig.launchCount++;
        }

        // A new upload task is started on every creation of the screen.
        new UploadTask(this).execute();

        // Show the premium dialog in about 30% of the cases
        double randomValue = Math.random();
        // Math.random gives a value in [0,1), so the dialog shows only for values up to 0.3. The
        // early return ends onCreate, so any setup added later must go above this check.
        if (randomValue > 0.3) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premium);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout btnContinue = dialog.findViewById(R.id.btnContinue);
        LinearLayout btnCancel = dialog.findViewById(R.id.btnCancel);

        // Continue uses index 0 of the dialog listener, and Cancel only dismisses.
        btnContinue.setOnClickListener(new ResultDialogClickListener(this, dialog, 0));

        btnCancel.setOnClickListener(new DismissClickListener(dialog, 0));

        dialog.show();
    }

    // Method to upload the image
    public final void uploadImage(String filePath) {
        UUID uuid = UUID.randomUUID();
        String url = AppConfig.storageUrl+"/v0/b/sample_img_us/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F"+uuid+".jpg&uploadType=resumable";

        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
        headers.put("X-Firebase-Gmpid", "YOUR_FIREBASE_APP_ID");
        headers.put("X-Goog-Upload-Command", "start");
        headers.put("X-Goog-Upload-Protocol", "resumable");
        headers.put("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
        headers.put("Connection", "Keep-Alive");


        CustomPostRequest postRequest = new CustomPostRequest(
                url,
                headers,
                new ResultResponseListener(this, filePath),
                new ResultErrorListener()
        );

        // Add request to the queue
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(postRequest);
    }


    /**
     * Reads the stream line by line and adds "\n" after every line, so "a\r\nb" comes back as
     * "a\nb\n". A null stream returns "". try-with-resources closes the reader, and with it the
     * stream.
     */
    public static String readStream(ResultActivity activity, InputStream inputStream) throws IOException {
        if (inputStream != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line).append("\n");
                }
                return response.toString();
            }
        } else {
            return "";
        }
    }

    /**
     * Sets up the single blurView on each call with the same root, background and radius 20 as
     * onCreate, then shows or removes it.
     */
    public static void applyBlurVisibility(ResultActivity activity, boolean blurEnabled) {
        BlurView blurView = activity.findViewById(R.id.blurView);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();

        // Configure the BlurView
        BlurSetup blurSetup = blurView.a(rootView, new ln(activity));
        blurSetup.frameClearDrawable = windowBackground;
        blurSetup.blurRadius = 20f;

        if (blurEnabled) {
            blurView.setVisibility(View.VISIBLE);
        } else {
            blurView.setVisibility(View.GONE);
        }
    }


    /**
     * Looks up the file path in the MediaStore DATA column of the first row. A null cursor, an
     * empty result or a null value all end in IOException. try-with-resources closes the cursor.
     */
    public final String getFilePathFromUri(Uri uri) throws IOException {
        String filePath = null;

        // Query to find the file path from the content URI
        String[] proj = { MediaStore.Images.Media.DATA };
        try (Cursor cursor = getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                filePath = cursor.getString(columnIndex);
            }
        }

        // Ensure filePath is not null
        if (filePath != null) {
            return new File(filePath).getAbsolutePath();
        } else {
            throw new IOException("Failed to get file path from URI.");
        }
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with RESULT_OK and a data URI; anything else is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri imageUri = data.getData();
            try {
                String filepath = getFilePathFromUri(imageUri);
                uploadImage(getFilePathFromUri(imageUri));

            } catch (IOException e) {
                // A failed path lookup is rethrown unchecked, which ends the activity with a
                // crash.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Replaces the default back action with a bottom save-or-discard dialog. super is not called,
     * so the screen stays open until a dialog button acts.
     */
    @Override
    public final void onBackPressed() {
        // Create a Dialog object
        Dialog dialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_save, null);

        // Find buttons
        RelativeLayout saveButton = dialogView.findViewById(R.id.backButton);
        RelativeLayout discardButton = dialogView.findViewById(R.id.discardButton);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        saveButton.setOnClickListener(new ResultDialogClickListener(this, dialog, 1));

        discardButton.setOnClickListener(new DismissClickListener(dialog, 1));

        // Set dialog view
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        // If the dialog has a window, it spans the full width and sits at the bottom.
        if (window != null) {

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        // Show the dialog
        dialog.show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Shows the current bitmap, which other screens may have replaced while this one was
        // paused.
        resultImage.setImageBitmap(AppConfig.currentBitmap);
        if (!AppConfig.appTheme.equals("ymg")) {
            // Set the tint for the colorIcon and colorLabel based on the color theme
            colorLabel.setTextColor(getColor(R.color.purple_700));
            colorIcon.setColorFilter(getResources().getColor(R.color.purple_700), PorterDuff.Mode.SRC_IN);
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Purple when theme equals AppConfig.appTheme, otherwise the result color. Label and icon
     * always change together.
     */
    public static void applyToolColor(ResultActivity activity, String theme) {
        if (theme.equals(AppConfig.appTheme)) {
            activity.colorLabel.setTextColor(activity.getColor(R.color.purple_700));
            activity.colorIcon.setColorFilter(activity.getResources().getColor(R.color.purple_700), PorterDuff.Mode.SRC_IN);
        } else {
            activity.colorLabel.setTextColor(activity.getColor(R.color.result));
            activity.colorIcon.setColorFilter(activity.getResources().getColor(R.color.result), PorterDuff.Mode.SRC_IN);
        }
    }

}
