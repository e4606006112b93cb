package brarovel.ai.aiart.Activity;

import pager.SwapPageChangeListener;

import imageutil.ImageExecutors;
import imageutil.MainThreadExecutor;

import http.HttpClient;
import http.HttpBody;
import http.MultipartPart;
import http.MultipartForm;
import http.HttpClientBuilder;

import runnables.SplashRunnable;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j;

import support.UiHelper;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import actions.ActionRunnable2;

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

import app.actions.ImageLoadTarget2;
import app.actions.ResultImageTarget;

import app.libversion.MultiWrapper;

import clicks.ActivityClickListener;

public class SwapActivity extends BaseActivity {
    public ImageView backButton, shareButton, nextButtonImage, historyButton;
    public ArrayList<FaceSwapModel> models;
    public ViewPager2 swapPager;
    public int startPosition;
    public PrefManager prefManager;
    public LinearLayout swapButtonLayout, vipButtonLayout;


    public RelativeLayout uploadLayout, resultLayout;
    public AdsPref adsPref;
    public RecyclerView historyRecyclerView;
    public PickerAdapter historyAdapter;

    public String selectedImageUrl, selectedGroupName;
    public static boolean isSwapInProgress, isImageLoading;

    public static void uploadFaceSwapRequest(SwapActivity swapActivity, String str, String str2) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create());
        HttpClientBuilder clientBuilder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(300L, unit);
        clientBuilder.readTimeout(300L, unit);
        ApiService apiService = (ApiService) builder.client(new HttpClient(clientBuilder)).build().create(ApiService.class);
        File file = new File(str2);
        if (file.exists()) {
            file.getPath();
            apiService.generateImageFaceSwapUrl(HttpBody.create(MultipartForm.FORM, str), HttpBody.create(MultipartForm.FORM, "face_swap"), MultipartPart.formData("face_image", file.getName(), HttpBody.create(MultipartForm.FORM, (File) file)), HttpBody.create(MultipartForm.FORM, "brarovel"), HttpBody.create(MultipartForm.FORM, String.valueOf(28)), HttpBody.create(MultipartForm.FORM, String.valueOf(swapActivity.prefManager.getIsPremium())), HttpBody.create(MultipartForm.FORM, MyApplication.androidId)).enqueue(new ActionRunnable2(swapActivity, 27));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_swap_page);
        isSwapInProgress = false;
        isImageLoading = false;
        this.adsPref = new AdsPref(this);
        this.resultLayout = (RelativeLayout) findViewById(R.id.result_layout);
        this.uploadLayout = (RelativeLayout) findViewById(R.id.view_upload);
        this.shareButton = (ImageView) findViewById(R.id.app_share);
        ((MagpicLoadingView) findViewById(R.id.progress_bar)).setCircleRadius(17);
        this.models = getIntent().getParcelableArrayListExtra("models");
        this.startPosition = getIntent().getIntExtra("position", 0);
        this.prefManager = new PrefManager(this);
        this.backButton = (ImageView) findViewById(R.id.back_btn);
        this.historyButton = (ImageView) findViewById(R.id.btn_dropdown);
        ((ImageView) findViewById(R.id.btn_upload_image)).setOnClickListener(new SwapClickListener(this, 0));
        LottieAnimationView guideView = (LottieAnimationView) findViewById(R.id.guide);
        guideView.setAnimation("model_swap_guide/swap_up.json");
        guideView.setImageAssetsFolder("model_swap_guide/images/");
        guideView.v.s.setRepeatCount(-1);
        if (this.prefManager.getBoolean("isOldUserSwipe")) {
            guideView.setVisibility(View.GONE);
            guideView.b();
        } else {
            guideView.setVisibility(View.VISIBLE);
            guideView.e();
        }
        this.shareButton.setOnClickListener(new SwapClickListener(this, 1));
        this.backButton.setOnClickListener(new SwapClickListener(this, 2));
        this.swapPager = (ViewPager2) findViewById(R.id.component_toolbar);
        this.nextButtonImage = (ImageView) findViewById(R.id.jake_dropdown_icon);
        this.swapButtonLayout = (LinearLayout) findViewById(R.id.btn_use);
        this.vipButtonLayout = (LinearLayout) findViewById(R.id.btn_vip);
        ArrayList<FaceSwapModel> arrayList = this.models;
        ImageAdapter imageAdapter = new ImageAdapter();
        imageAdapter.items = arrayList;
        imageAdapter.context = this;
        this.swapPager.setAdapter(imageAdapter);
        this.swapPager.b(this.startPosition, false);
        this.swapPager.setOrientation(1);
        int i = this.startPosition;
        this.models.get(i).getImgUrl();
        this.selectedImageUrl = AppConfig.imageBaseUrl + this.models.get(this.startPosition).getImgUrl();
        this.models.get(this.startPosition).getGroupName();
        ViewPager2 pager = this.swapPager;
        SwapPageChangeListener swapPageChangeListener = new SwapPageChangeListener(this, 2);
        ((ArrayList) pager.t.b).add(swapPageChangeListener);
        this.vipButtonLayout.setOnClickListener(new SwapClickListener(this, 3));
        showSwapPage(this.startPosition);

        UiHelper.attach(this, new MultiWrapper(this, 27));
    }

    @Override
    public final void onResume() {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(4098);

        ItemDatabase dbHelper = new ItemDatabase(this,1);
        ArrayList<String> retrievedStrings  = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM strings_table", null);
        if (cursor.moveToFirst()) {
            do {
                String string = cursor.getString(cursor.getColumnIndex("string_data"));
                retrievedStrings.add(string);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        Collections.reverse(retrievedStrings);

        for (int i = 1; i <= 5; i++) {
            retrievedStrings.add("Dummy Item " + i);
        }

        for (int i = 0; i < retrievedStrings.size(); i++) {
            if (!retrievedStrings.get(i).contains("Dummy Item") && !new File(retrievedStrings.get(i)).exists()) {
                retrievedStrings.remove(i);
                i--;
            }
        }

        historyRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_styles);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(0));
        PickerAdapter pickerAdapter = new PickerAdapter(0);
        pickerAdapter.selectedPosition = -1;
        pickerAdapter.items = retrievedStrings;
        pickerAdapter.context = this;
        this.historyAdapter = pickerAdapter;

        historyRecyclerView.setAdapter(this.historyAdapter);
        this.historyButton.setOnClickListener(new ActivityClickListener(this,5));
        this.historyAdapter.itemClickListener = new SplashRunnable(this,28);
        this.swapButtonLayout.setOnClickListener(new SwapClickListener(this, 4));
    }

    public final void loadResultImages(String str) {
        boolean faceSwapEnabled = this.adsPref.getAi_faceswap_enable();
        MainThreadExecutor executor = ImageExecutors.MAIN_THREAD;
        if (!faceSwapEnabled) {
            PrefManager.sendRequest(this,"get");
            String str2 = new String(Base64.decode("aHR0cHM6Ly9hY2Nlc3MzLmZhY2Vzd2FwcGVyLmFpL3N3YXBwZXIvcmVzdWx0cy8=", 0));
            j resultRequest = b_2.b(this).c(this).e().A(str2 + str + ".jpg");
            resultRequest.y(new ImageLoadTarget2(this, str2, str), null, resultRequest, executor);
        } else {
            j backgroundRequest = b_2.b(this).c(this).e().A(this.selectedImageUrl);
            backgroundRequest.y(new BackgroundBitmapTarget(), null, backgroundRequest, executor);
            j resultRequest = b_2.b(this).c(this).e().A(str);
            resultRequest.y(new ResultImageTarget(this, str, 3), null, resultRequest, executor);
        }
    }

    public final void showSwapPage(int i) {
        FaceSwapModel faceSwapModel = this.models.get(i);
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
        this.models.get(this.startPosition).getGroupName();
        if (i == this.models.size() - 1) {
            this.nextButtonImage.setImageResource(R.drawable.ic_dropdown_top_arrow);
        } else {
            this.nextButtonImage.setImageResource(R.drawable.ic_dropdown_bottom_arrow);
        }
        faceSwapModel.isHot();
    }
}
