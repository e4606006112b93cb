/*
 * Uploads the four result image values from ResultActivity to the server as multipart form fields.
 * Each run builds a fresh Retrofit client with 300-second connect and read timeouts. The call is
 * built in doInBackground but enqueued rather than run directly, so the reply goes to a
 * FlagValueProvider created with 22 and may arrive after the task has returned. Any exception
 * while building the request is printed, and the task ends with null.
 */
package app.actions;

import android.os.AsyncTask;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.FlagValueProvider;
import config.AppConfig;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.retrofit.ApiService;

public final class UploadTask extends AsyncTask<Void, Void, Void> {

    public final ResultActivity activity;

    public UploadTask(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Void doInBackground(Void... params) {
        ResultActivity a = activity;
        try {
            //create Retrofit instances
            Retrofit.Builder builder =
                    new Retrofit
                            .Builder()
                            .baseUrl(AppConfig.apiBaseUrl)
                            .addConverterFactory(GsonConverterFactory.create());
            // The connect and read timeouts are both set to 300 seconds, while the write timeout
            // keeps OkHttp's default.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(300L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(300L, TimeUnit.SECONDS);
            ApiService service =
                    builder
                            .client(new OkHttpClient(clientBuilder))
                            .build()
                            .create(ApiService.class);

            // img1 to img4 are read from the activity on the background thread, so they must be
            // set before execute is called.
            RequestBody imageUrl1 = RequestBody.create(MultipartBody.FORM, a.img1);
            RequestBody imageUrl2 = RequestBody.create(MultipartBody.FORM, a.img2);
            RequestBody imageUrl3 = RequestBody.create(MultipartBody.FORM, a.img3);
            RequestBody imageUrl4 = RequestBody.create(MultipartBody.FORM, a.img4);
            RequestBody ratio = RequestBody.create(MultipartBody.FORM, AppConfig.uploadRatio);
            RequestBody appId = RequestBody.create(MultipartBody.FORM, "brarovel");
            RequestBody androidId = RequestBody.create(
                    MultipartBody.FORM,
                    MyApplication.androidId
            );
            // The app version field is the fixed number 28, sent as text.
            RequestBody appVersion = RequestBody.create(MultipartBody.FORM, String.valueOf(28));
            // The premium flag from PrefManager is sent in its String.valueOf form.
            RequestBody getPremiumIndex_ = RequestBody.create(MultipartBody.FORM, String.valueOf(a.prefManager.getIsPremium()));

            //finally, execute the request
            Call call =
                    service
                            .uploadPostToServer(
                                    imageUrl1, imageUrl2, imageUrl3, imageUrl4, ratio, appId, appVersion, getPremiumIndex_, androidId
                            );

            // Callback, 전달된 response에 따라 동작 수행이 가능하도록
            call.enqueue(new FlagValueProvider(22));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
