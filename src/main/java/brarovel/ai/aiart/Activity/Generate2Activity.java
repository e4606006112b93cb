/*
 * Runs the inpainting generation screen. onCreate reads the request details from the intent, shows
 * one random tip, sample prompt and icon, and starts a progress thread. It then uploads the bitmap
 * in AppConfig.realImageBitmap through the Storage SDK and posts a resumable-session start for the
 * same UUID, whose reply goes to Generate2ResponseListener together with realImage. inpaint and
 * upload send further requests. loadResultImages turns the Base64 JSON saved under "data" into
 * four result URLs and loads the first one through loadImage. The static isGenerating and
 * isUploading flags are shared by every instance and cleared in onCreate.
 */
package brarovel.ai.aiart.Activity;


import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import app.dispatch.ActionRunnable2;

import config.AppConfig;

import org.json.JSONObject;

import app.actions.Generate2DialogListener;
import app.actions.Generate2ResponseListener;
import app.actions.Generate2Runnable;
import app.actions.Generate2ErrorListener;
import app.actions.UploadErrorListener;
import app.actions.InpaintErrorListener;
import app.actions.GenerateImageRequest;
import app.actions.InpaintSuccessListener;
import app.actions.GeneratedBitmapTarget;
import app.actions.UploadResponseListener;
import app.actions.UploadResultCallback;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.CustomPostRequest;
import brarovel.ai.aiart.Utils.PrefManager;

public class Generate2Activity extends BaseActivity {

  /**
   * The default "1:1" is replaced in onCreate by the intent extra, which is null when the caller
   * did not set it.
   */
  public String selectedRatioName = "1:1";
  public String styleIcon;
  public ImageView resultImageView, styleIconView;
  public TextView tipText, promptText;
  public String ratio, style, prompt, resultUrl0, resultUrl1, resultUrl2, resultUrl3, filePath, tool, realImage, uploadedImageUrl;
  public ProgressBar progressBar;
  /**
   * The no-argument Handler binds to the looper of the thread that builds the activity, which is
   * the main thread, so work posted to it runs on the UI thread.
   */
  public final Handler handler = new Handler();
  public PrefManager prefManager;

  public int counter = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_generate);
    // These flags are static, so without this reset they would keep whatever an earlier instance
    // of this screen left in them.
    isGenerating = false;
    isUploading = false;

    prefManager = new PrefManager(this);
    PrefManager.sendRequest(this, "tkn");

    prompt = getIntent().getStringExtra("prompt");
    ratio = getIntent().getStringExtra("ratio");
    style = getIntent().getStringExtra("style");
    selectedRatioName = getIntent().getStringExtra("selectedRatioName");
    styleIcon = getIntent().getStringExtra("styleIcon");
    filePath = getIntent().getStringExtra("filePath");
    tool = getIntent().getStringExtra("tool");
    realImage = getIntent().getStringExtra("realImage");
    // Only tool and realImage get the "default value" placeholder, so realImage is never null when
    // it is handed to the listeners below; prompt, ratio and the other extras can still be null.
    if (tool == null) {
      tool = "default value";
    }
    if (realImage == null) {
      realImage = "default value";
    }
    getWindow().setStatusBarColor(Color.TRANSPARENT);
    // Together these flags lay the content out behind the status and navigation bars and hide the
    // navigation bar.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    tipText = findViewById(R.id.text_tip);
    promptText = findViewById(R.id.text_prompt);
    styleIconView = findViewById(R.id.style_icon);
    resultImageView = findViewById(R.id.result_merge_upscale);

    // tips, prompts and images are parallel arrays indexed by the same random number, so all three
    // must keep five entries to match nextInt(5); for example, index 3 shows the pixel-art tip,
    // its sample prompt and R.drawable.bit32.
    String[] tips = {"Tip: Draw your art in Oil Painting or Sketch style", "Tip: Add Chibi to unlock super cute characters",
        "Tip: Use Cartoon to play as a character in the fantasy world","Tip: Try 32-bit pixel art rendering to relive your childhood", "Tip: Enter Sci-fi to enter another world"};
    String[] prompts = {"Oil painting strokes, Impressionism, Monet, beautiful castle, sunset", "Chibi art, doll, approaching perfection",
        "Doctor, Character, Cartoon style", "The 32 bit pixel art renders of child exploring nature", "Sci-fi, future, city"};
    int[] images = {R.drawable.oil, R.drawable.chibi, R.drawable.cartoon, R.drawable.bit32, R.drawable.scifi};

    Random random = new Random();
    int randomIndex = random.nextInt(5);

    tipText.setText(tips[randomIndex]);
    promptText.setText(prompts[randomIndex]);
    styleIconView.setImageResource(images[randomIndex]);

    progressBar = findViewById(R.id.progressBar_upscale);

    // The progress runnable runs on its own thread, so the rest of onCreate is not blocked by it.
    Thread progressThread = new Thread(new Generate2Runnable(this, 0));
    progressThread.start();

    UUID uuid = UUID.randomUUID();
    // Joining with "" produces the UUID's text form, and this one string names both the SDK upload
    // and the session URL.
    String uploadId = "" + uuid;

    // The SDK upload carries the picture being inpainted under the same object name as the
    // resumable session below.
    uploadBitmap(uploadId, AppConfig.realImageBitmap);

    // Opens a resumable upload session on the storage server
    String serverUrl = AppConfig.storageUrl + "/v0/b/example_bucket/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F" + uploadId + ".jpg&uploadType=resumable";

    // The "start" command with the "resumable" protocol asks the storage server to open an upload
    // session, and the request itself carries no image bytes.
    HashMap<String, String> headers = new HashMap<>();
    headers.put("X-Firebase-Storage-Version", "Android/24.43.37 (100400-693941914)");
    headers.put("X-Firebase-Gmpid", "YOUR_FIREBASE_APP_ID");
    headers.put("X-Goog-Upload-Command", "start");
    headers.put("X-Goog-Upload-Protocol", "resumable");
    headers.put("X-Goog-Upload-Header-Content-Type", "application/octet-stream");
    headers.put("Content-Type", "application/x-www-form-urlencoded");
    headers.put("User-Agent", "Dalvik/2.1.0 (Linux; U; Android 10; Android SDK built for arm64 Build/QSR1.210802.001)");
    headers.put("Connection", "Keep-Alive");

    // A new Volley queue is created on every call rather than reused, and stopped once its
    // request finishes.
    RequestQueue requestQueue = Volley.newRequestQueue(this);
    // The server's reply goes to Generate2ResponseListener along with realImage, and errors go to
    // Generate2ErrorListener.
    CustomPostRequest sessionRequest = new CustomPostRequest(serverUrl, headers,
        new Generate2ResponseListener(this, realImage),
        new Generate2ErrorListener()
    );

    // Each queue holds one request, so stopping it once that request is done releases the queue's
    // dispatcher threads.
    requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
    requestQueue.add(sessionRequest);

    // This runs after both uploads and the session request have been queued, so network work is
    // already in flight by this point.
    UiHelper.runSetup(this, new ActionRunnable2(this, 20));
  }

  /**
   * Each call makes a new request ID and posts to apiUrl plus "ai/art/inpaint/". The same
   * realImage and filePath go to the request and to both its success and error listeners, so a
   * handler can act on the inputs that caused it.
   */
  public static void inpaint(Generate2Activity activity, String realImage, String filePath) {
    String requestId = UUID.randomUUID().toString();

    String url = AppConfig.apiUrl.concat("ai/art/inpaint/");

    RequestQueue requestQueue = Volley.newRequestQueue(activity);
    Request<String> request = new GenerateImageRequest(activity, url, new InpaintSuccessListener(activity, realImage, filePath), new InpaintErrorListener(activity, realImage, filePath), realImage, filePath, requestId);
    // The first attempt times out after 20 s and one retry is allowed. With a multiplier of 1.0,
    // Volley adds 20000 × 1.0 to the timeout, so the retry waits 40 s, and the error listener can
    // fire about 60 s after the call.
    request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
    requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
    requestQueue.add(request);
  }

  /**
   * Opens the same kind of session as onCreate, but under a new UUID, with no SDK upload, and with
   * the reply sent to UploadResponseListener with this filePath. The parameter shadows the
   * filePath field.
   */
  public final void upload(String filePath) {
    UUID uuid = UUID.randomUUID();
    String uploadId = "" + uuid;

    // Opens a resumable upload session on the storage server
    String serverUrl = AppConfig.storageUrl + "/v0/b/example_bucket/o?name=brarovel_crop%2Fupload%2F2024-11-17%2F" + uploadId + ".jpg&uploadType=resumable";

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
    CustomPostRequest sessionRequest = new CustomPostRequest(serverUrl, headers,
        new UploadResponseListener(this, filePath),
        new UploadErrorListener()
    );

    requestQueue.addRequestFinishedListener(done -> requestQueue.stop());
    requestQueue.add(sessionRequest);
  }

  /**
   * The two static flags are shared across all instances of this class, while lock and isPaused
   * belong to each instance.
   */
  public static boolean isUploading = false;
  public final Object lock = new Object();
  public static boolean isGenerating = false;
  public boolean isPaused = false;

  /**
   * The string stored under "data" must be Base64 of JSON shaped like {"data":{"image_url":[...]}}
   * with at least four entries. Each entry is prefixed with AppConfig.imageBaseUrl, so a path
   * "x.png" becomes imageBaseUrl + "x.png".
   */
  public static void loadResultImages(Generate2Activity activity) {
    byte[] data = Base64.decode(activity.prefManager.getString("data"), Base64.DEFAULT);
    // The String constructor uses the platform default charset, which is UTF-8 on Android.
    String text = new String(data);

    try {
      JSONObject rootObject = new JSONObject(text);

      JSONObject dataObject = rootObject.getJSONObject("data");

      String url0 = dataObject.getJSONArray("image_url").getString(0);
      String url1 = dataObject.getJSONArray("image_url").getString(1);
      String url2 = dataObject.getJSONArray("image_url").getString(2);
      String url3 = dataObject.getJSONArray("image_url").getString(3);

      // resultImage equals resultUrl0, and only this first image is shown here; the other three
      // URLs are only stored on the activity.
      String resultImage = AppConfig.imageBaseUrl + url0;
      activity.resultUrl0 = AppConfig.imageBaseUrl + url0;
      activity.resultUrl1 = AppConfig.imageBaseUrl + url1;
      activity.resultUrl2 = AppConfig.imageBaseUrl + url2;
      activity.resultUrl3 = AppConfig.imageBaseUrl + url3;

      activity.loadImage(resultImage, activity.resultImageView);
    } catch (Exception e) {
      e.printStackTrace();
      // Malformed JSON, a missing key or fewer than four URLs all end up here. The dialog cannot
      // be dismissed by back or outside touch, so Generate2DialogListener's OK button is the only
      // way out.
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle("Error");
      builder.setMessage("Something went wrong to generate the image. Please go back and try again.");
      builder.setCancelable(false);
      builder.setPositiveButton("OK", new Generate2DialogListener(activity, 0));
      builder.show();
    }
  }

  public final void loadImage(String imageUrl, ImageView imageView) {
    PrefManager.sendRequest(this, "get");

    // Glide decodes the URL into a Bitmap and delivers it to GeneratedBitmapTarget, which gets the
    // view and the URL.
    RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(imageUrl);
    requestBuilder.into(new GeneratedBitmapTarget(this, imageView, imageUrl, 0));
  }

  /**
   * The bitmap is compressed in memory and uploaded to /brarovel_crop/upload/<imageName>.jpg.
   * Failure goes to TaskFailureListener, and the result goes to UploadResultCallback, which holds
   * the storage reference.
   */
  public final void uploadBitmap(String imageName, Bitmap bitmap) {
    StorageReference storageReference = FirebaseStorage.a().c().a("/brarovel_crop/upload/" + imageName + ".jpg");
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Quality 100 is the JPEG maximum. The bitmap must be non-null, because a null AppConfig
    // bitmap throws at this line.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    byte[] data = baos.toByteArray();
    UploadTask uploadTask = storageReference.d(data);
    uploadTask.c.a(null, null, new TaskFailureListener(this, 1));
    uploadTask.b.a(null, null, new UploadResultCallback(storageReference, 0));
  }

  // Reads the whole stream into a string, ending each line with a newline
  public static String readStream(Generate2Activity activity, InputStream stream) throws IOException {
    // A null stream gives "". Otherwise, closing the reader also closes the stream, and "\r\n"
    // line ends become "\n", so "a\r\nb" reads as "a\nb\n".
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
