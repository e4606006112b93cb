package app.actions;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.OverlayValueProvider;
import app.config.AppConfig;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.retrofit.ApiService;

public final class FaceSwapUploadTask extends AsyncTask {

    public final SwapResultActivity swapActivity;

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            Retrofit.Builder builder = (new Retrofit.Builder()).baseUrl(AppConfig.apiBaseUrl).addConverterFactory(GsonConverterFactory.create());
            Y5.z_2 clientBuilder = new Y5.z_2();
            TimeUnit timeunit = TimeUnit.SECONDS;
            clientBuilder.a(300L, timeunit);
            clientBuilder.b(300L, timeunit);
            Retrofit retrofit = builder.client(new Y5.A_2(clientBuilder)).build();
            ApiService apiService = (ApiService)retrofit.create(ApiService.class);
            Y5.v_2 mediaType = Y5.y_2.f;
            Y5.H_2 body = Y5.H_2.create(mediaType, AppConfig.uploadPath);
            Y5.H_2 body2 = Y5.H_2.create(mediaType, "null");
            Y5.H_2 body3 = Y5.H_2.create(mediaType, "null");
            Y5.H_2 body4 = Y5.H_2.create(mediaType, "null");
            Y5.H_2 body5 = Y5.H_2.create(mediaType, AppConfig.taskName);
            Y5.H_2 body6 = Y5.H_2.create(mediaType, "brarovel");
            Y5.H_2 body7 = Y5.H_2.create(mediaType, MyApplication.androidId);
            Y5.H_2 body8 = Y5.H_2.create(mediaType, String.valueOf(28));
            boolean flag = swapActivity.prefManager.getIsPremium();

            Y5.H_2 body9 = Y5.H_2.create(mediaType, String.valueOf(flag));

            OverlayValueProvider callback = new OverlayValueProvider(23);
            Call call = apiService.uploadPostToServer(body, body2, body3, body4, body5, body6, body8, body9, body7);
            call.enqueue(callback);
        } catch(Exception ee) {
            ee.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void)obj);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    public FaceSwapUploadTask(SwapResultActivity activity) {
        swapActivity = activity;
    }
}
