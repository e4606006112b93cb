/*
 * Shows AppConfig.previewBitmap and sends one EnhanceRequest, carrying a fresh random token, to
 * the ai/art/enhance/ endpoint under AppConfig.apiBaseUrl. Responses go to EnhanceResponseListener
 * and failures to ErrorLogListener. onCreate also resets the two static flags and builds a
 * single-use Volley queue for the request. loadImage fetches a finished picture from imageBaseUrl
 * into a ResultImageTarget, and showResult starts SwapResultActivity with AppConfig.uploadPath.
 */
package brarovel.ai.aiart.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import java.util.UUID;

import ads.request.DispatchRunnable;

import config.AppConfig;

import app.actions.EnhanceRequest;
import app.actions.EnhanceResponseListener;
import app.actions.ErrorLogListener;
import app.actions.ResultImageTarget;

import app.splash.SplashRunnable;

import clicks.SharedClickListener;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

public class EnhanceActivity extends BaseActivity {
    public String imageUrl;
    public ImageView previewImage;
    public LinearLayout premiumLayout;
    public PrefManager prefManager;
    /**
     * Static, so the value is shared by every instance; onCreate sets it back to false each time
     * the screen opens.
     */
    public static boolean isProcessing;
    public ProgressBar progressBar;

    public LinearLayout enhanceButton;
    /**
     * Created on the thread that builds the activity, normally the main thread, so anything posted
     * to it runs there.
     */
    public final Handler handler = new Handler();
    public int progress = 0;
    public final Object lock = new Object();
    public static boolean isRequesting;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.enhance_activity);

        EnhanceActivity.isProcessing = false;
        EnhanceActivity.isRequesting = false;
        this.prefManager = new PrefManager(this);
        PrefManager.sendRequest(this, "tkn");

        this.imageUrl = getIntent().getStringExtra("selectedImageURL");

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        this.previewImage = findViewById(R.id.preview_image);
        this.premiumLayout = findViewById(R.id.premium_layout);
        ImageView backButton = findViewById(R.id.back);
        this.enhanceButton = findViewById(R.id.enhance_btn);

        this.previewImage.setImageBitmap(AppConfig.previewBitmap);
        if (this.prefManager.getIsPremium()) {
            // Premium users never see the premium layout.
            this.premiumLayout.setVisibility(View.GONE);
        }

        this.enhanceButton.setOnClickListener(new SharedClickListener(this, 6));
        this.progressBar = findViewById(R.id.progress_bar);
        new Thread(new DispatchRunnable(this, 4)).start();
        
        
        
        this.imageUrl.replace(AppConfig.imageBaseUrl, "");
        // A new random UUID is made each time the screen opens and is passed to EnhanceRequest.
        String token = UUID.randomUUID().toString();
        String enhanceUrl = AppConfig.apiBaseUrl.concat("ai/art/enhance/");
        RequestQueue queue = Volley.newRequestQueue(this);

        PrefManager.sendRequest(this, "get");
        Request enhanceRequest = new EnhanceRequest(this, enhanceUrl, new EnhanceResponseListener(this), new ErrorLogListener(), token);
        // Volley grows the timeout by the multiplier on each retry. The first attempt waits 20000
        // ms and the single retry waits 20000 + 20000 × 1.0 = 40000 ms; after that the error
        // listener is called.
        enhanceRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));  // Set timeout period and retries
        // The queue exists only for this one request. Stopping it once the request finishes,
        // whether it succeeded or failed, ends its worker threads.
        queue.addRequestFinishedListener(done -> queue.stop());
        queue.add(enhanceRequest);

        UiHelper.runWithDelay(this, new SplashRunnable(this, 21));
    }

    /**
     * The enhanced picture (AppConfig.resultBitmap) opens on the result screen, the picture it was made from kept to
     * compare with, and its path (AppConfig.uploadPath) for the result screen's tools.
     */
    public final void showResult() {
        AppConfig.originalBitmap = AppConfig.previewBitmap;
        Intent intent = new Intent(this, SwapResultActivity.class);
        intent.putExtra("filePath", "");
        intent.putExtra("urlOutPaintURL", AppConfig.uploadPath);
        startActivity(intent);
    }

    /**
     * Static and given the activity explicitly. The url is relative and is appended to
     * AppConfig.imageBaseUrl, so "out/a.png" becomes imageBaseUrl + "out/a.png". The loaded bitmap
     * goes to a ResultImageTarget, which also receives the same relative url.
     */
    public static void loadImage(EnhanceActivity activity, String url) {
        PrefManager.sendRequest(activity, "get");
        RequestBuilder request = Glide.with(activity).asBitmap().load(AppConfig.imageBaseUrl + url);
        request.into(new ResultImageTarget(activity, url, 0));
    }
}
