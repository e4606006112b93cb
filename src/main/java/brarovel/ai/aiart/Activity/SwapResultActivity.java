/*
 * Builds the face-swap result screen in onCreate. It reads the intent extras and shows the shared
 * result bitmap, and when a photo path is given it loads that photo into a second view for
 * comparison. Taps go to ResultClickListener and compare touches go to SwapResultTouchListener,
 * each told apart by an integer code. It then fetches the face_swap_model JSON through a one-off
 * Volley queue, sizes the image frame to the bitmap's reduced width:height ratio, starts
 * FaceSwapUploadTask and may show a help dialog. Back presses open a confirmation dialog at the
 * bottom of the screen.
 */
package brarovel.ai.aiart.Activity;

import app.actions.DismissClickListener;
import app.actions.FaceSwapResponseListener;
import app.actions.FaceSwapUploadTask;
import app.actions.MessageErrorListener;
import app.actions.RateDialogListener;
import app.actions.ResultClickListener;
import app.actions.SwapResultTouchListener;
import app.callbacks.CallbackAdapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import java.util.ArrayList;

import config.AppConfig;

import androidx.constraintlayout.widget.ConstraintLayout;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * Shows the result bitmap held in AppConfig.resultBitmap next to the source photo, and starts
 * the face-swap model fetch and the upload task when it is created.
 */
public class SwapResultActivity extends BaseActivity {

    public ArrayList resultList = new ArrayList();
    public ImageView backButton, resultImage,photoImage,compareButton;
    public AdsPref adsPref;
    public String filePath, outPaintUrl;
    /**
     * aspectRatio starts at "4:5" and keeps that value if reading the result bitmap's size
     * throws.
     */
    public String selectedRatio, aspectRatio = "4:5";
    public ImageView premiumBadge, moreButton, premiumIcon;
    public PrefManager prefManager;
    public static final int DEFAULT_POSITION = 0;
    public RelativeLayout firstOptionLayout, secondOptionLayout,thirdOptionLayout,contentLayout;
    public TextView actionText;
    public boolean adShown = false;
    public TabLayout tabLayout;
    public RelativeLayout imageFrame;
    public ViewPager2 viewPager;
    public ArrayList<Object> groups;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swap_result);
        prefManager = new PrefManager(this);
        adsPref = new AdsPref(this);
        // The filePath extra must be present: a missing extra gives null, and the equals calls
        // below would then throw.
        filePath = getIntent().getStringExtra("filePath");
        outPaintUrl = getIntent().getStringExtra("urlOutPaintURL");
        if (outPaintUrl == null) {
            outPaintUrl = "default value";
        }
        selectedRatio = getIntent().getStringExtra("SELECTED_RATIO");
        if (selectedRatio == null) {
            selectedRatio = "4:5";
        }
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        imageFrame = findViewById(R.id.frameLayout);
        resultImage = findViewById(R.id.resultImage);
        photoImage = findViewById(R.id.photoImage);
        compareButton = findViewById(R.id.compareButton);
        actionText = findViewById(R.id.saveText);
        backButton = findViewById(R.id.backButton);
        premiumBadge = findViewById(R.id.premiumBadge);
        contentLayout = findViewById(R.id.contentLayout);
        firstOptionLayout = findViewById(R.id.firstOptionLayout);
        TextView optionText = findViewById(R.id.optionText);
        ImageView optionIcon = findViewById(R.id.optionIcon);
        secondOptionLayout = findViewById(R.id.secondOptionLayout);
        thirdOptionLayout = findViewById(R.id.thirdOptionLayout);
        premiumIcon = findViewById(R.id.premiumIcon);
        moreButton = findViewById(R.id.moreButton);
        // AppConfig.resultBitmap is static shared state and must be set before this screen starts;
        // a null bitmap just leaves the view empty.
        resultImage.setImageBitmap(AppConfig.resultBitmap);
        // An empty path means there is no source photo, so the content layout, pager and tabs are
        // hidden and Glide is skipped.
        if (filePath.equals("")) {
            contentLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(filePath).into(photoImage);
        }
        // For premium users the badge and icon are hidden; otherwise they keep the visibility set
        // in the layout.
        if (prefManager.getIsPremium()) {
            premiumBadge.setVisibility(View.GONE);
            premiumIcon.setVisibility(View.GONE);
        }
        // The touch listener gets mode 0 without a source photo and mode 1 with one, matching the
        // visibility choice above.
        if (filePath.equals("")) {
            compareButton.setOnTouchListener(new SwapResultTouchListener(this, 0));
        } else {
            compareButton.setOnTouchListener(new SwapResultTouchListener(this, 1));
        }


        // Each clickable view shares ResultClickListener and is told apart by its own code: 3 to 9
        // here, and 0 for the back button.
        firstOptionLayout.setOnClickListener(new ResultClickListener(this, 3));
        moreButton.setOnClickListener(new ResultClickListener(this, 4));
        premiumBadge.setOnClickListener(new ResultClickListener(this, 5));
        thirdOptionLayout.setOnClickListener(new ResultClickListener(this, 6));
        secondOptionLayout.setOnClickListener(new ResultClickListener(this, 7));
        resultImage.setOnClickListener(new ResultClickListener(this, 8));
        actionText.setOnClickListener(new ResultClickListener(this, 9));
        backButton.setOnClickListener(new ResultClickListener(this, 0));

        // The adapter, created with code 28, is handed to the listener that receives the model
        // JSON; request errors go to MessageErrorListener instead.
        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 28);
        String modelUrl = AppConfig.URL_API_SUBTIL.concat("face_swap_model");
        JsonObjectRequest modelRequest = new JsonObjectRequest(Request.Method.GET, modelUrl, null,
                new FaceSwapResponseListener(this, callbackAdapter), new MessageErrorListener());
        // A fresh queue is built for this one request, and the finished listener stops it once the
        // request completes, whether it succeeded or failed, so its dispatcher threads do not
        // linger.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(modelRequest);


        // A null resultBitmap, or a 0x0 one that makes the divisor zero, throws inside this
        // block and leaves aspectRatio at its default.
        try {
            int width = AppConfig.resultBitmap.getWidth();
            int height = AppConfig.resultBitmap.getHeight();
            // reduce width:height by their greatest common divisor
            int gcd = width;
            // Euclid's loop: for a 1080x1350 bitmap, gcd and i go 1080/1350, 1350/1080, 1080/270,
            // then 270/0, so gcd is 270 and the ratio becomes 4:5. A zero height skips the loop
            // and yields 1:0.
            for (int i = height; i != 0; ) {
                int remainder = gcd % i;
                gcd = i;
                i = remainder;
            }
            aspectRatio = (width / gcd) + ":" + (height / gcd);
        } catch (Exception e) {
        }
        // The frame's layout params must be ConstraintLayout.LayoutParams, or this cast throws.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageFrame.getLayoutParams();
        // ConstraintLayout reads dimensionRatio as a width:height string, so the frame takes the
        // bitmap's proportions or the 4:5 default.
        params.dimensionRatio = aspectRatio;
        imageFrame.setLayoutParams(params);
        // FaceSwapUploadTask is started once per creation, after the model request has been queued
        // and the frame sized.
        new FaceSwapUploadTask(this).execute();


        // the dialog is shown on roughly 30% of launches
        double randomValue = Math.random();
        if (randomValue <= 0.3) {

            // The help dialog has no title and a transparent window background; its two buttons
            // get a rate-dialog listener and a dismiss listener, each with its own code.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_help_video);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout gotIt = dialog.findViewById(R.id.gotItButton);
            LinearLayout rateUs = dialog.findViewById(R.id.rateButton);

            gotIt.setOnClickListener(new RateDialogListener(this, dialog, 0));
            rateUs.setOnClickListener(new DismissClickListener(dialog, 3));



            dialog.show();
        }
    }

    /**
     * super.onBackPressed is not called, so back does not close the screen by itself; any action
     * is left to the dialog's two listeners.
     */
    @Override
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_close, null);

        // The confirm button is found by the id backButton inside the inflated dialog layout, not
        // the activity's own back button.
        RelativeLayout yesButton = dialogView.findViewById(R.id.backButton);
        RelativeLayout noButton = dialogView.findViewById(R.id.noButton);

        yesButton.setOnClickListener(new RateDialogListener(this, dialog, 1));
        noButton.setOnClickListener(new DismissClickListener(dialog, 4));

        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The window is stretched to full width and pinned to the bottom, so the dialog sits like
        // a bottom sheet.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        dialog.show();
    }
}
