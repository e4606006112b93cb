/*
 * Builds a new Retrofit instance for any base URL it is given, using a Gson converter and an
 * OkHttp client with 300-second timeouts. Each call replaces the static retrofit field, which only
 * holds the most recent instance.
 */
package brarovel.ai.aiart.retrofit;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    // Return a Retrofit instance with a dynamic base URL
    public static Retrofit getRetrofitInstance(String baseUrl) {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL does not end with a
        // slash.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each timeout is 300 seconds, so a server can take up to five minutes to connect, or
        // between reads and writes, before the call fails.
        httpClient.connectTimeout(300L, TimeUnit.SECONDS);
        httpClient.readTimeout(300L, TimeUnit.SECONDS);
        httpClient.writeTimeout(300L, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);
        OkHttpClient client = new OkHttpClient(httpClient);
        retrofit = builder.client(client).build();
        return retrofit;
    }
}
