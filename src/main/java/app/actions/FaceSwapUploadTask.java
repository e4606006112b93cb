/*
 * Background task that submits the current processing job through Retrofit. It reads shared
 * AppConfig values set by earlier steps: uploadPath as the first image and taskName as the process
 * type. It adds the device id and the result screen's premium flag, then sends everything as
 * multipart form parts to ApiService.uploadPostToServer. The call is queued asynchronously with an
 * OverlayValueProvider callback, so doInBackground returns before any reply arrives and passes
 * null to onPostExecute.
 */
package app.actions;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.OverlayValueProvider;
import config.AppConfig;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.retrofit.ApiService;

public final class FaceSwapUploadTask extends AsyncTask {

    public final SwapResultActivity swapActivity;

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            // A new Retrofit instance and a new OkHttp client are built on every run.
            Retrofit.Builder builder = (new Retrofit.Builder()).baseUrl(AppConfig.apiBaseUrl).addConverterFactory(GsonConverterFactory.create());
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit timeunit = TimeUnit.SECONDS;
            // Allows up to 300 seconds each to connect and to read the reply.
            clientBuilder.connectTimeout(300L, timeunit);
            clientBuilder.readTimeout(300L, timeunit);
            Retrofit retrofit = builder.client(new OkHttpClient(clientBuilder)).build();
            ApiService apiService = retrofit.create(ApiService.class);
            MediaType mediaType = MultipartBody.FORM;
            RequestBody imageUrl1 = RequestBody.create(mediaType, AppConfig.uploadPath);
            // The second to fourth image parts carry the text "null" rather than being left out.
            RequestBody imageUrl2 = RequestBody.create(mediaType, "null");
            RequestBody imageUrl3 = RequestBody.create(mediaType, "null");
            RequestBody imageUrl4 = RequestBody.create(mediaType, "null");
            RequestBody processType = RequestBody.create(mediaType, AppConfig.taskName);
            RequestBody appId = RequestBody.create(mediaType, "brarovel");
            RequestBody androidId = RequestBody.create(mediaType, MyApplication.androidId);
            RequestBody appVersion = RequestBody.create(mediaType, String.valueOf(28));
            boolean flag = swapActivity.prefManager.getIsPremium();

            // The premium flag is sent as the text "true" or "false".
            RequestBody body9 = RequestBody.create(mediaType, String.valueOf(flag));

            OverlayValueProvider callback = new OverlayValueProvider(23);
            // The argument order differs from the order in which the parts were created:
            // appVersion comes before the premium flag, and androidId is last.
            Call call = apiService.uploadPostToServer(imageUrl1, imageUrl2, imageUrl3, imageUrl4, processType, appId, appVersion, body9, androidId);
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
