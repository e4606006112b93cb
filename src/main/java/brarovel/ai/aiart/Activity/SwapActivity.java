/*
 * Shows face swap templates passed in the intent as a vertical pager, along with a horizontal list
 * of face images picked earlier. The list is read from the database on each resume. showSwapPage
 * keeps the selected template URL and the VIP or swap button in step with the current page.
 * uploadFaceSwapRequest posts the template URL and face file, and the callback leads on to
 * loadResultImages. That method loads the result through Glide from one of two sources chosen by
 * the face swap flag in AdsPref.
 */
package brarovel.ai.aiart.Activity;

import pager.SwapPageChangeListener;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import app.splash.SplashRunnable;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.dispatch.ActionRunnable2;

import config.AppConfig;

import app.actions.BackgroundBitmapTarget;
import app.actions.SwapClickListener;

import app.ui.adapter.ImageAdapter;
import app.ui.adapter.PickerAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Model.FaceSwapModel;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.MagpicLoadingView;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.retrofit.ApiService;

import database.ItemDatabase;

import app.actions.GeneratedBitmapTarget;
import app.actions.ResultImageTarget;

import app.libversion.MultiWrapper;

import clicks.ActivityClickListener;

public class SwapActivity extends BaseActivity {
    public ImageView backButton, shareButton, nextButtonImage, historyButton;
    /**
     * Read from the "models" parcelable extra. Every position in the pager indexes into this list.
     */
    public ArrayList<FaceSwapModel> models;
    public ViewPager2 swapPager;
    public int startPosition;
    public PrefManager prefManager;
    public LinearLayout swapButtonLayout, vipButtonLayout;


    public RelativeLayout uploadLayout, resultLayout;
    public AdsPref adsPref;
    public RecyclerView historyRecyclerView;
    public PickerAdapter historyAdapter;

    /**
     * selectedImageUrl is always AppConfig.imageBaseUrl plus the current model's image path, set
     * in onCreate and again in showSwapPage.
     */
    public String selectedImageUrl, selectedFacePath;
    /**
     * Static, so they are shared by all instances. onCreate resets both to false.
     */
    public static boolean isSwapInProgress, isImageLoading;

    /**
     * Builds a new Retrofit client for each call, allowing up to 300 seconds each to connect and
     * to read. If the face file does not exist, nothing is sent and no callback runs.
     */
    public static void uploadFaceSwapRequest(SwapActivity activity, String imageUrl, String facePath) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(300L, unit);
        clientBuilder.readTimeout(300L, unit);
        ApiService apiService = builder.client(new OkHttpClient(clientBuilder)).build().create(ApiService.class);
        File file = new File(facePath);
        if (file.exists()) {
            // The form sends the template URL, the "face_swap" type, the face file as the
            // "face_image" part, the app name, version 28, the premium flag and the device id.
            // ActionRunnable2 with code 27 receives the response.
            apiService.generateImageFaceSwapUrl(RequestBody.create(MultipartBody.FORM, imageUrl), RequestBody.create(MultipartBody.FORM, "face_swap"), MultipartBody.Part.createFormData("face_image", file.getName(), RequestBody.create(MultipartBody.FORM, file)), RequestBody.create(MultipartBody.FORM, "brarovel"), RequestBody.create(MultipartBody.FORM, String.valueOf(28)), RequestBody.create(MultipartBody.FORM, String.valueOf(activity.prefManager.getIsPremium())), RequestBody.create(MultipartBody.FORM, MyApplication.androidId)).enqueue(new ActionRunnable2(activity, 27));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_swap_page);
        isSwapInProgress = false;
        isImageLoading = false;
        this.adsPref = new AdsPref(this);
        this.resultLayout = findViewById(R.id.result_layout);
        this.uploadLayout = findViewById(R.id.view_upload);
        this.shareButton = findViewById(R.id.app_share);
        ((MagpicLoadingView) findViewById(R.id.progress_bar)).setCircleRadius(17);
        // If the extra is missing, this is null, and the models.get calls below throw.
        this.models = getIntent().getParcelableArrayListExtra("models");
        this.startPosition = getIntent().getIntExtra("position", 0);
        this.prefManager = new PrefManager(this);
        this.backButton = findViewById(R.id.back_btn);
        this.historyButton = findViewById(R.id.btn_dropdown);
        findViewById(R.id.btn_upload_image).setOnClickListener(new SwapClickListener(this, 0));
        LottieAnimationView guideView = findViewById(R.id.guide);
        guideView.setAnimation("model_swap_guide/swap_up.json");
        guideView.setImageAssetsFolder("model_swap_guide/images/");
        guideView.setRepeatCount(LottieDrawable.INFINITE);
        // showSwapPage sets "isOldUserSwipe" to true at the end of onCreate, so the looping guide
        // animation plays only the first time this screen opens.
        if (this.prefManager.getBoolean("isOldUserSwipe")) {
            guideView.setVisibility(View.GONE);
            guideView.cancelAnimation();
        } else {
            guideView.setVisibility(View.VISIBLE);
            guideView.playAnimation();
        }
        this.shareButton.setOnClickListener(new SwapClickListener(this, 1));
        this.backButton.setOnClickListener(new SwapClickListener(this, 2));
        this.swapPager = findViewById(R.id.component_toolbar);
        this.nextButtonImage = findViewById(R.id.jake_dropdown_icon);
        this.swapButtonLayout = findViewById(R.id.btn_use);
        this.vipButtonLayout = findViewById(R.id.btn_vip);
        ImageAdapter imageAdapter = new ImageAdapter();
        imageAdapter.images = this.models;
        imageAdapter.activity = this;
        this.swapPager.setAdapter(imageAdapter);
        // Jumps straight to the start page without a smooth scroll.
        this.swapPager.setCurrentItem(this.startPosition, false);
        this.swapPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        this.selectedImageUrl = AppConfig.imageBaseUrl + this.models.get(this.startPosition).getImgUrl();
        this.swapPager.registerOnPageChangeCallback(new SwapPageChangeListener(this, 2));
        this.vipButtonLayout.setOnClickListener(new SwapClickListener(this, 3));
        // Called directly because jumping to the start position is not treated here as a page
        // change that would update the buttons.
        showSwapPage(this.startPosition);

        UiHelper.attach(this, new MultiWrapper(this, 27));
    }

    @Override
    public final void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Rebuilt on every resume, so faces added or deleted while away are shown.
        ItemDatabase dbHelper = new ItemDatabase(this,1);
        ArrayList<String> retrievedStrings  = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM strings_table", null);
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndex("string_data"));
                retrievedStrings.add(path);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        // Reverses the order the rows came back in, so the last stored path comes first.
        Collections.reverse(retrievedStrings);

        // Five placeholder entries, "Dummy Item 1" to "Dummy Item 5", are added after the
        // reversal, so they always sit at the end.
        for (int i = 1; i <= 5; i++) {
            retrievedStrings.add("Dummy Item " + i);
        }

        // Removes paths whose files are gone and keeps the placeholders. The i-- recheck covers
        // the item that shifts down. For example, [missing, b] removes index 0, i becomes -1, and
        // the loop then checks b at 0.
        for (int i = 0; i < retrievedStrings.size(); i++) {
            if (!retrievedStrings.get(i).contains("Dummy Item") && !new File(retrievedStrings.get(i)).exists()) {
                retrievedStrings.remove(i);
                i--;
            }
        }

        historyRecyclerView = findViewById(R.id.recycler_view_styles);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        PickerAdapter pickerAdapter = new PickerAdapter(0);
        // -1 means no entry starts selected.
        pickerAdapter.selectedPosition = -1;
        pickerAdapter.items = retrievedStrings;
        pickerAdapter.activity = this;
        this.historyAdapter = pickerAdapter;

        historyRecyclerView.setAdapter(this.historyAdapter);
        this.historyButton.setOnClickListener(new ActivityClickListener(this,5));
        this.historyAdapter.hostActivity = new SplashRunnable(this,28);
        this.swapButtonLayout.setOnClickListener(new SwapClickListener(this, 4));
    }

    /**
     * If face swap is disabled in AdsPref, a "get" request is sent and the result is loaded from a
     * fixed remote base as base + name + ".jpg", so "abc" becomes base + "abc.jpg". Otherwise the
     * template image is loaded as a background, and resultName itself is loaded as the result
     * source.
     */
    public final void loadResultImages(String resultName) {
        boolean faceSwapEnabled = this.adsPref.getAi_faceswap_enable();

        if (!faceSwapEnabled) {
            PrefManager.sendRequest(this,"get");
            String resultBaseUrl = new String(Base64.decode("aHR0cHM6Ly9hY2Nlc3MzLmZhY2Vzd2FwcGVyLmFpL3N3YXBwZXIvcmVzdWx0cy8=", 0));
            RequestBuilder resultRequest = Glide.with(this).asBitmap().load(resultBaseUrl + resultName + ".jpg");
            resultRequest.into(new GeneratedBitmapTarget(this, resultBaseUrl, resultName));
        } else {
            RequestBuilder backgroundRequest = Glide.with(this).asBitmap().load(this.selectedImageUrl);
            backgroundRequest.into(new BackgroundBitmapTarget());
            RequestBuilder resultRequest = Glide.with(this).asBitmap().load(resultName);
            resultRequest.into(new ResultImageTarget(this, resultName, 3));
        }
    }

    /**
     * The swapped image did not load: the waiting view goes away and the user can try again.
     */
    public final void onResultLoadFailed(String name) {
        this.resultLayout.setVisibility(View.GONE);
        Toast.makeText(this, "Try again somthing went wrong!!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Marks the user as having swiped and refreshes the selected template URL. A VIP template
     * hides the swap button and shows the VIP button only for non-premium users, and every other
     * case shows the swap button.
     */
    public final void showSwapPage(int position) {
        FaceSwapModel faceSwapModel = this.models.get(position);
        this.prefManager.setBoolean("isOldUserSwipe", Boolean.TRUE);
        if (faceSwapModel.isVip()) {
            if (this.prefManager.getIsPremium()) {
                this.vipButtonLayout.setVisibility(View.GONE);
                this.swapButtonLayout.setVisibility(View.VISIBLE);
            } else {
                this.vipButtonLayout.setVisibility(View.VISIBLE);
                this.swapButtonLayout.setVisibility(View.GONE);
            }
        } else {
            this.vipButtonLayout.setVisibility(View.GONE);
            this.swapButtonLayout.setVisibility(View.VISIBLE);
        }
        this.selectedImageUrl = AppConfig.imageBaseUrl + faceSwapModel.getImgUrl();
        // The last page shows an up arrow and every other page shows a down arrow. For example,
        // with 5 models, position 4 gets the up arrow.
        if (position == this.models.size() - 1) {
            this.nextButtonImage.setImageResource(R.drawable.ic_dropdown_top_arrow);
        } else {
            this.nextButtonImage.setImageResource(R.drawable.ic_dropdown_bottom_arrow);
        }
    }
}
