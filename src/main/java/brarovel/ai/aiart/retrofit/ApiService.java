/*
 * Declares the HTTP calls for Retrofit to implement, with Gson turning each response body into the
 * named model type. Each method only builds a Call; nothing is sent until the caller runs execute
 * or enqueue on it. The multipart POSTs send every form field as its own RequestBody part under
 * the given name. A path starting with a slash replaces any path in the base URL, while @Url
 * methods take a full target address on each call.
 */
package brarovel.ai.aiart.retrofit;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import brarovel.ai.aiart.Model.ApiResponse;
import brarovel.ai.aiart.Model.CustomAdModel;
import brarovel.ai.aiart.Model.GetImageOutput;
import brarovel.ai.aiart.Model.PremiumResponseModel;
import brarovel.ai.aiart.Model.TextViolationModel;

public interface ApiService {

    /**
     * No leading slash, so the path is added after the base URL's path; that base URL must end
     * with a slash.
     */
    @GET("main_explore")
    Call<ApiResponse> fetchData();


    /**
     * The image travels both as a URL part and as a file part, alongside the caller's process type
     * and device fields.
     */
    @Multipart
    @POST("/api/image/image-generator-public/image-to-image/")
    Call<GetImageOutput> generateImageFaceSwapUrl(
            @Part("image_url") RequestBody imageUrl,
            @Part("process_type") RequestBody processType,
            @Part MultipartBody.Part image,
            @Part("app_id") RequestBody appId,
            @Part("app_version") RequestBody appVersion,
            @Part("is_premium") RequestBody isPremium,
            @Part("android_id") RequestBody androidId
    );

    @Multipart
    @POST
    Call<GetImageOutput> generateImageWithPrompt(
            @Url String url,
            @Part MultipartBody.Part image,
            @Part("prompt") RequestBody prompt,
            @Part("app_id") RequestBody appId,
            @Part("app_version") RequestBody appVersion,
            @Part("is_premium") RequestBody isPremium,
            @Part("model_name") RequestBody modelName,
            @Part("android_id") RequestBody androidId
    );



    /**
     * Four image parts named image_url1 to image_url4; their contents are whatever RequestBody the
     * caller builds.
     */
    @Multipart
    @POST("/api/image/ymg-records")
    Call<GetImageOutput> uploadPostToServer(
            @Part("image_url1") RequestBody imageBase641,
            @Part("image_url2") RequestBody imageBase642,
            @Part("image_url3") RequestBody imageBase643,
            @Part("image_url4") RequestBody imageBase644,
            @Part("process_type") RequestBody processType,
            @Part("app_id") RequestBody appId,
            @Part("app_version") RequestBody appVersion,
            @Part("is_premium") RequestBody isPremium,
            @Part("android_id") RequestBody androidId
    );

    /**
     * Sends only the prompt text and parses the reply as a TextViolationModel.
     */
    @Multipart
    @POST("/api/image/check-violation/")
    Call<TextViolationModel> checkTextViolation(
            @Part("prompt") RequestBody prompt
    );


    /**
     * Uses a per-call address like generateImageWithPrompt, sending purchase fields as separate
     * form parts.
     */
    @Multipart
    @POST
    Call<PremiumResponseModel> getupdatePremium(
            @Url String url,
            @Part("android_id") RequestBody androidId,
            @Part("app_id") RequestBody appId,
            @Part("in_app") RequestBody inApp,
            @Part("in_app_sku") RequestBody inAppSKU,
            @Part("app_version") RequestBody appVersion,
            @Part("package_name") RequestBody packageName,
            @Part("is_premium") RequestBody isPremium
    );


    /**
     * The body must be a JSON array, which the Gson converter turns into the list.
     */
    @GET("/api/image/ad-apps/")
    Call<List<CustomAdModel>> getCustomAdsData();
}
