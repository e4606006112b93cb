package brarovel.ai.aiart.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * What the face swap, enhance, full preview and image-to-prompt tests share: a returning user who allowed the media
 * permissions and has one photo of a face in the gallery, the app started to its main screen, the screens the app
 * opens (with their controllers, so a screen left behind can be paused and resumed as Android does), and the face
 * swap up to its result.
 */
final class SwapSteps {
    /** Skin tone of the face in the user's photo: darker than the templates' heads, so a swap is visible. */
    static final int FACE = Color.rgb(150, 100, 70);

    static File facePhoto;

    private SwapSteps() {
    }

    /**
     * Retrofit answers on the main thread on Android, which it tells by java.vm.name "Dalvik"; on the JVM it answers
     * on OkHttp's threads. Starts Retrofit once as on a device, before the app uses it.
     */
    static void retrofitOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, SwapSteps.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the app from its launcher as a returning user with the given credits, up to the main screen. */
    static ActivityController<MainActivity> mainScreen(int credits, boolean premium) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        PrefManager prefs = new PrefManager(app);
        prefs.setFirstTime(false);
        PrefManager.setWelcomeShown(app, true);
        prefs.setInt("credit", credits);
        prefs.setIsPremium(premium);
        // A device has an ANDROID_ID (Robolectric's has none, and the app read it at its start).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2a3b4c5d6e7f");
        MyApplication.androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        facePhoto = drawFacePhoto(app);
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return open(MainActivity.class);
    }

    /** Waits until the app starts an activity of the given class and opens it, giving its controller. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent[] next = new Intent[1];
        Harness.waitFor("start of " + type.getSimpleName(), () -> {
            next[0] = Harness.nextStarted();
            while (next[0] != null && !type.getName().equals(next[0].getComponent().getClassName())) {
                next[0] = Harness.nextStarted();
            }
            return next[0] != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Main screen, "+ Tools", Face Swap: the template list, once the backend's groups are shown. */
    static FaceSwapListActivity templateList(MainActivity main) {
        main.findViewById(R.id.toolsButton).performClick();
        main.findViewById(R.id.toolFaceSwap).performClick();
        FaceSwapListActivity list = open(FaceSwapListActivity.class).get();
        Harness.waitFor("the templates", () -> grid(list) != null && grid(list).getChildCount() > 0);
        return list;
    }

    /** The template grid of the page shown. */
    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.sub_style_recycler);
    }

    /**
     * On the swap screen: the face picker (the gallery's face photo is picked and a face found in it), back on the
     * swap screen the face in the history row, then "Swap face".
     */
    static void pickFaceAndSwap(ActivityController<SwapActivity> swap) {
        pickFace(swap);
        swap.get().findViewById(R.id.btn_use).performClick();
    }

    /** Opens the picker from the swap screen, picks the gallery's face photo and selects it in the history row. */
    static void pickFace(ActivityController<SwapActivity> swap) {
        SelectMixActivity picker = openPicker(swap);
        // The gallery's photo follows the four samples.
        pick(picker, 4);
        Harness.waitFor("the face check", picker::isFinishing);
        swap.resume();
        RecyclerView history = swap.get().findViewById(R.id.recycler_view_styles);
        Harness.waitFor("the face history", () -> history.getChildCount() > 0);
        history.getChildAt(0).findViewById(R.id.item_image).performClick();
    }

    /** The swap screen's face button: the picker (the swap screen goes to the background), once its grid shows. */
    static SelectMixActivity openPicker(ActivityController<SwapActivity> swap) {
        swap.get().findViewById(R.id.btn_dropdown).performClick();
        swap.pause();
        SelectMixActivity picker = open(SelectMixActivity.class).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return picker;
    }

    /** Taps the picture at the position of the picker's grid (0-3 the samples, 4 the gallery's photo). */
    static void pick(SelectMixActivity picker, int position) {
        RecyclerView images = picker.findViewById(R.id.rv_image_list);
        images.scrollToPosition(position);
        Harness.waitFor("the picture", () -> images.findViewHolderForAdapterPosition(position) != null);
        images.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The face history decodes its "Dummy Item N" placeholders as files; Robolectric's native BitmapFactory.decodeFile
     * leaves an empty file of that name in the working directory, which this removes.
     */
    static void removePlaceholderFiles() {
        for (int i = 1; i <= 5; i++) {
            new File("Dummy Item " + i).delete();
        }
    }

    /** The bitmap an image view shows. */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** True when the two colours differ by at most 40 in each channel. */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) <= 40 && Math.abs(Color.green(a) - Color.green(b)) <= 40
                && Math.abs(Color.blue(a) - Color.blue(b)) <= 40;
    }

    /** The colour at the head of a portrait picture (where the backend puts the face). */
    static int head(Bitmap picture) {
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 34 / 100);
    }

    /** The usage records the backend received (GET api/image/ymg-records), as JSON text. */
    static String records() {
        try (InputStream in = new URL(Harness.server().baseUrl() + "api/image/ymg-records").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A photo of a face: a skin-toned oval with eyes on a blue-grey background, kept in the phone's Pictures. */
    private static File drawFacePhoto(Application app) throws Exception {
        Bitmap photo = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(60, 90, 160));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(FACE);
        canvas.drawOval(110, 120, 370, 520, paint);
        paint.setColor(Color.rgb(30, 20, 20));
        canvas.drawCircle(190, 270, 18, paint);
        canvas.drawCircle(290, 270, 18, paint);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The phone's media store: one JPEG, the face photo, in the "Camera" folder. */
    public static final class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (args != null && !args[0].equals("image/jpeg") && !args[0].equals("1")) {
                return cursor;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_data": row[i] = facePhoto.getAbsolutePath(); break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "bucket_id": row[i] = "1"; break;
                    case "date_added": row[i] = 1700000000L; break;
                    default: row[i] = null; break;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
