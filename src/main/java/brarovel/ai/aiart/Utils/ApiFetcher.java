/*
 * Fetches the explore data from AppConfig.baseUrl in two ways. fetchAPIData runs the Retrofit call
 * asynchronously and reports through ApiCallback. fetchItems blocks the calling thread with
 * OkHttp, parses the "main_explore.json" response with Gson and returns only its items. Retrofit
 * rejects a base URL that does not end in "/", and fetchItems appends the file name directly, so
 * both depend on that trailing slash.
 */
package brarovel.ai.aiart.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import config.AppConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import brarovel.ai.aiart.Model.ApiResponse;
import brarovel.ai.aiart.Model.Item;
import brarovel.ai.aiart.retrofit.ApiService;

public class ApiFetcher {
    private static final String API_URL = "main_explore.json";

    public interface ApiCallback {
        void onSuccess(ApiResponse data);
        void onFailure(Exception e);
    }

    public static void fetchAPIData(ApiCallback callback) {
        // A new Retrofit and service are built on every call; nothing is cached between fetches.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        Call<ApiResponse> call = apiService.fetchData();

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-2xx status or an empty body becomes a generic exception with no status
                // code. Transport errors, handled below, keep the original Throwable as the cause.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception("Failed to fetch data"));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                callback.onFailure(new Exception(t));
            }
        });
    }

    public static List<Item> fetchItems() throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(AppConfig.baseUrl + API_URL);
        Request request = builder.build();
        // execute() blocks until the response arrives, and try-with-resources closes the response
        // even when the status check throws.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
            String json = response.body().string();

            Gson gson = new Gson();
            ApiResponse apiResponse = gson.fromJson(json, ApiResponse.class);
            return apiResponse.getItems();
        }
    }
}
