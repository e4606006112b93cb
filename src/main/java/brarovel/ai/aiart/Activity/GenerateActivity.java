/*
 * Runs the main generation screen and picks one of three request paths from the intent. An empty
 * filePath means text-to-image: when the ads preference enables the violation check and the prompt
 * is non-empty, the prompt is checked first and SplashRunnable handles the result; otherwise
 * txt2img is requested at once. A "ghibli" style copies the picked file into public Pictures,
 * rescans it, and sends it as a multipart image-to-image request handled by GenerateCallback. Any
 * other style uploads AppConfig.sourceBitmap through the Storage SDK and opens a resumable session
 * for the same UUID, with the reply going to GenerateSuccessListener. checkViolationAndGenerate
 * and requestImageToImage form the later image step, and loadResultImages shows the first of four
 * result URLs.
 */
package brarovel.ai.aiart.Activity;

import app.libversion.MultiWrapper;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import app.splash.SplashRunnable;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import listeners.TaskFailureListener;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import config.AppConfig;

import org.json.JSONObject;

import app.actions.DialogFinishListener;
import app.actions.GenerateCallback;
import app.actions.ProgressRunnable;
import app.actions.GenerateSuccessListener;
import app.actions.GeneratedBitmapTarget;
import app.actions.GenerateErrorListener;
import app.actions.GenerateRequest;
import app.actions.GenerateResultListener;
import app.actions.TextToImageErrorListener;
import app.actions.TextToImageRequest;
import app.actions.TextToImageSuccessListener;
import app.actions.ErrorLogger;
import app.actions.UploadResultCallback;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.CustomPostRequest;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.retrofit.ApiService;

public class GenerateActivity extends BaseActivity {

  public String selectedRatioName = "1:1";
  public String styleIcon;
  public ImageView resultImageView, styleIconView;
  public TextView tipText, promptText;
  public String ratio, style, prompt, resultUrl0, resultUrl1, resultUrl2, resultUrl3, filePath, tool;
  public ProgressBar progressBar;
  public final Handler handler = new Handler();
  public PrefManager prefManager;
  /**
   * Its violation-check flag decides whether a non-empty prompt is sent for checking before
   * text-to-image.
   */
  public AdsPref adsPref;

  public int counter = 0;

  /**
   * These static flags start as false, are shared by every instance, and are reset on each
   * onCreate.
   */
  public static boolean isGenerating;
  public static boolean isUploading;
  public final Object lock = new Object();
  public boolean isPaused = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_generate);
    isGenerating = false;
    isUploading = false;

    // adsPref must be created before the branch below reads its violation-check flag.
    adsPref = new AdsPref(this);
    prefManager = new PrefManager(this);
    PrefManager.sendRequest(this, "tkn");

    // Get data passed via Intent
    prompt = getIntent().getStringExtra("prompt");
    ratio = getIntent().getStringExtra("ratio");
    style = getIntent().getStringExtra("style");
    selectedRatioName = getIntent().getStringExtra("selectedRatioName");
    styleIcon = getIntent().getStringExtra("styleIcon");
    filePath = getIntent().getStringExtra("filePath");
    tool = getIntent().getStringExtra("tool");
    getIntent().getStringExtra("realImage");
    // Only tool gets a default. The branches below call methods on filePath and, for images, on
    // style and prompt, so callers must pass filePath ("" for text only) and the extras that path
    // needs.
    if (tool == null) {
      tool = "default value";
    }
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    // Find the TextView in your layout
      tipText = findViewById(R.id.text_tip);
    // Find the TextView in your layout
      promptText = findViewById(R.id.text_prompt);
    // Find the ImageView in your layout
      styleIconView = findViewById(R.id.style_icon);
    resultImageView = findViewById(R.id.result_merge_upscale);

    // Array of different strings
    String[] tips = {"Tip: Draw your art in Oil Painting or Sketch style", "Tip: Add Chibi to unlock super cute characters",
        "Tip: Use Cartoon to play as a character in the fantasy world","Tip: Try 32-bit pixel art rendering to relive your childhood", "Tip: Enter Sci-fi to enter another world"};
    // The three arrays are parallel and must stay at five entries, because nextInt(5) returns an
    // index from 0 to 4 used in all of them.
    String[] prompts = {"Oil painting strokes, Impressionism, Monet, beautiful castle, sunset", "Chibi art, doll, approaching perfection",
        "Doctor, Character, Cartoon style", "The 32 bit pixel art renders of child exploring nature", "Sci-fi, future, city"};
    int[] images = {R.drawable.oil, R.drawable.chibi, R.drawable.cartoon, R.drawable.bit32, R.drawable.scifi};

    Random random = new Random();
    int randomIndex = random.nextInt(5);

    tipText.setText(tips[randomIndex]);
    promptText.setText(prompts[randomIndex]);
    styleIconView.setImageResource(images[randomIndex]);

    progressBar = findViewById(R.id.progressBar_upscale);

    // The progress runnable gets its own thread, so onCreate can go on to start the requests.
    Thread progressThread = new Thread(new ProgressRunnable(this, 1));
    progressThread.start();


    // Case by case: with filePath "", the check enabled and prompt "cat", only the violation check
    // is sent; with prompt "" or the check disabled, requestTextToImage runs directly.
    if (filePath.equals("")) {
      if(adsPref.getViolation_check()) {
        if (!prompt.isEmpty()) {
          // A new Retrofit client is built here with 30-second connect and read timeouts.
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConfig.retrofitBaseUrl)
              .addConverterFactory(GsonConverterFactory.create())
              .client(new OkHttpClient(new OkHttpClient.Builder()
                  .connectTimeout(30, TimeUnit.SECONDS)
                  .readTimeout(30, TimeUnit.SECONDS)))
              .build();

          ApiService apiService = retrofit.create(ApiService.class);

          RequestBody textBody = RequestBody.create(MultipartBody.FORM, prompt);

          // Text-to-image is not started in this branch, so the next step is left to
          // SplashRunnable, which receives the check result.
          apiService.checkTextViolation(textBody).enqueue(new SplashRunnable(this,22));

        } else {
          requestTextToImage();

        }
      }else {
        requestTextToImage();
      }
    } else {
      // The comparison ignores case, so "Ghibli" and "GHIBLI" also take this path.
      if (style.equalsIgnoreCase("ghibli")) {
        File copiedFile = null;
        // Original file path
        File originalFile = new File(filePath);

        // Generate a unique file name using current timestamp
        String uniqueFileName = System.currentTimeMillis() + ".jpg";

        // Check if the original file exists
        if (originalFile.exists()) {
          // Create a new file in the public Pictures directory with the unique name
          File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
          // The copy goes into a folder named after the app_name string resource inside the public
          // Pictures directory.
          File imageDirectory = new File(picturesDir, "/"+getResources().getString(R.string.app_name));

          // The result of mkdirs is not checked; if the folder cannot be made, opening the output
          // stream throws an IOException, which is caught below.
          if (!imageDirectory.exists()) {
            imageDirectory.mkdirs();
          }

          // The file name is the current time in milliseconds plus ".jpg", so two copies made in
          // the same millisecond would get the same name.
          File targetFile = new File(imageDirectory, uniqueFileName);
          // Copy file content
          try (FileInputStream in = new FileInputStream(originalFile);
               FileOutputStream out = new FileOutputStream(targetFile)) {

            // The copy goes through a 1 KB buffer, and only the bytes actually read are written
            // each time.
            byte[] buffer = new byte[1024];
            int read;
            // A read of 0 or -1 ends the copy.
            while ((read = in.read(buffer)) > 0) {
              out.write(buffer, 0, read);
            }
            // These explicit closes run before try-with-resources closes the streams again, and
            // closing a file stream twice does nothing harmful.
            in.close();
            out.close();

            // Scanning the new path adds the copy to the media store, so gallery apps can list it.
            MediaScannerConnection.scanFile(this, new String[]{targetFile.getAbsolutePath()}, null, null);

            // Only a successfully copied file is sent to the API
            copiedFile = targetFile;
          } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "something went wrong!!", Toast.LENGTH_SHORT).show();
            finish();
          }
        }

        // A copiedFile of null means the source was missing or the copy failed, so no request is
        // sent; a failed copy has already closed the screen with a message.
        if (copiedFile != null) {
          // From here on the request uses the copy in Pictures, not the caller's original file.
          String copiedFilePath = copiedFile.getAbsolutePath(); // Save the file path

          // Create Retrofit client
          Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(AppConfig.retrofitBaseUrl)
              .addConverterFactory(GsonConverterFactory.create())
              .client(new OkHttpClient(new OkHttpClient.Builder()
                  .connectTimeout(30, TimeUnit.SECONDS)
                  .readTimeout(30, TimeUnit.SECONDS)))
              .build();

          ApiService apiService = retrofit.create(ApiService.class);

          // Prepare image part
          File file = new File(copiedFilePath);
          // The copy is sent as the multipart part named "image" under the copy's own file name.
          RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
          MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

          // Prepare text parts as part of the multipart body
          RequestBody promptBody = RequestBody.create(MultipartBody.FORM, "Recreate this image in ghibli art");
          RequestBody appIdBody = RequestBody.create(MultipartBody.FORM, "brarovel");
          // Fixed values: app id "brarovel", app version 28 and model "internal_ghibli";
          // is_premium follows the stored premium flag.
          RequestBody appVersionBody = RequestBody.create(MultipartBody.FORM, String.valueOf(28));
          // This is the only part that changes between users, taken from the stored premium flag.
          RequestBody isPremiumBody = RequestBody.create(MultipartBody.FORM, String.valueOf(prefManager.getIsPremium()));
          RequestBody modelNameBody = RequestBody.create(MultipartBody.FORM, "internal_ghibli");
          RequestBody androidIdBody = RequestBody.create(MultipartBody.FORM, MyApplication.androidId);

          // Enqueue the request
          apiService.generateImageWithPrompt("/api/image/image-generator-public/image-to-image/", body, promptBody, appIdBody, appVersionBody, isPremiumBody, modelNameBody, androidIdBody)
              .enqueue(new GenerateCallback(this, copiedFilePath, 1));

        }
      } else {

        // start upload
        UUID uuid = UUID.randomUUID();
        // The UUID's text form names both the SDK upload path and the session URL below, which
        // ties the two uploads together.
        String uploadId = "" + uuid;

        // The picked picture is uploaded under the same UUID that names the session URL below.
        Bitmap bitmap = AppConfig.sourceBitmap;
        // This uses the same storage path pattern as Generate2Activity's uploadBitmap, and the
        // image is stored as a quality-100 JPEG.
        StorageReference storageReference = FirebaseStorage.a().c().a("/brarovel_crop/upload/" + uploadId + ".jpg");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // AppConfig.sourceBitmap must be set by the time this screen opens on this path, because a
        // null bitmap throws here.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        UploadTask uploadTask = storageReference.d(baos.toByteArray());
        // Upload failure is reported to TaskFailureListener, and the finished upload goes to
        // UploadResultCallback with its reference.
        uploadTask.c.a(null, null, new TaskFailureListener(this, 2));
        uploadTask.b.a(null, null, new UploadResultCallback(storageReference, 1));

        // Opens a resumable upload session on the storage server
        String serverUrl = AppConfig.storageUrl + "/v0/b/example_bucket/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F" + uploadId + ".jpg&uploadType=resumable";

        // These session-start headers match Generate2Activity's: a "start" command on the
        // resumable protocol, with no image bytes in the body.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
        headers.put("X-Firebase-Gmpid", "YOUR_FIREBASE_APP_ID");
        headers.put("X-Goog-Upload-Command", "start");
        headers.put("X-Goog-Upload-Protocol", "resumable");
        headers.put("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
        headers.put("Connection", "Keep-Alive");

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The reply goes to GenerateSuccessListener with the original filePath, and any error is
        // only passed to ErrorLogger.
        CustomPostRequest sessionRequest = new CustomPostRequest(serverUrl, headers,
            new GenerateSuccessListener(this, filePath),
            new ErrorLogger()
        );

        // Each queue serves one request, so stopping it when that request finishes releases its
        // worker threads.
        requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
        requestQueue.add(sessionRequest);
      }
    }


    // This runs after whichever branch ran, including the path where a failed copy has already
    // called finish().
    UiHelper.runSetup(this, new MultiWrapper(this,21));
  }

  /**
   * Each call gets a new request ID and posts to apiUrl plus "ai/art/txt2img/". The retry policy
   * allows one retry, which waits 40 s after a 20 s first try.
   */
  public final void requestTextToImage() {
    String requestId = UUID.randomUUID().toString();

    String url = AppConfig.apiUrl.concat("ai/art/txt2img/");

    RequestQueue requestQueue = Volley.newRequestQueue(this);
    Request<String> request = new TextToImageRequest(this, url, new TextToImageSuccessListener(this), new TextToImageErrorListener(this), requestId);
    request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
    requestQueue.add(request);
  }
  public final void requestImageToImage(String image) {
    String requestId = UUID.randomUUID().toString();

    String url;
    // The match is exact and case-sensitive, so only "Doodle to Art" uses lineart; every other
    // tool, including the "default value" placeholder, goes to img2img.
    if (tool.equals("Doodle to Art")) {
      url = AppConfig.apiUrl.concat("ai/art/lineart/");
    } else {
      url = AppConfig.apiUrl.concat("ai/art/img2img/");
    }

    RequestQueue requestQueue = Volley.newRequestQueue(this);
    // The same image string goes to the request and to both listeners, so either outcome can refer
    // back to the image that was sent.
    Request<String> request = new GenerateRequest(this, url, new GenerateResultListener(this, image), new GenerateErrorListener(this, image), image, requestId);
    request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
    requestQueue.add(request);
  }

  // Checks the prompt for violations first when there is one, otherwise generates right away
  public static void checkViolationAndGenerate(GenerateActivity activity, String image) {
    // prompt must be non-null here. A non-empty prompt is checked first and GenerateCallback in
    // mode 0 receives the result, while the ghibli path uses mode 1 of the same class.
    if (!activity.prompt.isEmpty()) {
      Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(AppConfig.retrofitBaseUrl)
          .addConverterFactory(GsonConverterFactory.create())
          .client(new OkHttpClient(new OkHttpClient.Builder()
              .connectTimeout(30, TimeUnit.SECONDS)
              .readTimeout(30, TimeUnit.SECONDS)))
          .build();

      ApiService apiService = retrofit.create(ApiService.class);

      RequestBody textBody = RequestBody.create(MultipartBody.FORM, activity.prompt);

      apiService.checkTextViolation(textBody).enqueue(new GenerateCallback(activity, image, 0));
    } else {
      activity.requestImageToImage(image);
    }
  }

  /**
   * Decodes the Base64 JSON saved under "data", stores four result URLs on the activity, and shows
   * the first one. Fewer than four entries or any parse error leads to a dialog that cannot be
   * cancelled, and its OK button goes to DialogFinishListener.
   */
  public static void loadResultImages(GenerateActivity activity) {
    byte[] data = Base64.decode(activity.prefManager.getString("data"), Base64.DEFAULT);
    String text = new String(data);

    try {
      JSONObject rootObject = new JSONObject(text);

      JSONObject dataObject = rootObject.getJSONObject("data");

      String url0 = dataObject.getJSONArray("image_url").getString(0);
      String url1 = dataObject.getJSONArray("image_url").getString(1);
      String url2 = dataObject.getJSONArray("image_url").getString(2);
      String url3 = dataObject.getJSONArray("image_url").getString(3);

      String resultImage = AppConfig.imageBaseUrl + url0;
      activity.resultUrl0 = AppConfig.imageBaseUrl + url0;
      activity.resultUrl1 = AppConfig.imageBaseUrl + url1;
      activity.resultUrl2 = AppConfig.imageBaseUrl + url2;
      activity.resultUrl3 = AppConfig.imageBaseUrl + url3;

      activity.loadImage(resultImage, activity.resultImageView);
    } catch (Exception e) {
      e.printStackTrace();
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Error");
      builder.setMessage("Something went wrong to generate the image. Please go back and try again.");
      builder.setCancelable(false);
      builder.setPositiveButton("OK", new DialogFinishListener(activity, 1));
      builder.show();
    }
  }

  public final void loadImage(String imageUrl, ImageView imageView) {
    PrefManager.sendRequest(this, "get");

    // Glide.with throws for a destroyed activity, so the load is skipped once the screen is
    // finishing.
    if (!isFinishing()) {
      RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(imageUrl);
      requestBuilder.into(new GeneratedBitmapTarget(this, imageView, imageUrl, 1));
    }
  }

  // Reads the whole stream into a string, ending each line with a newline
  public static String readStream(GenerateActivity activity, InputStream stream) throws IOException {
    // A null stream returns "". Otherwise the try-with-resources closes both the reader and the
    // stream, and every line, including the last one, ends in "\n".
    if (stream != null) {
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
        StringBuilder builder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
          builder.append(line);
          builder.append("\n");
        }
        return builder.toString();
      }
    }
    return "";
  }

}
