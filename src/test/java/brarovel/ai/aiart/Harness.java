package brarovel.ai.aiart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Utils.PrefManager;
import stubserver.StubServer;

/**
 * What the tests and the launcher share: the stand-in backend, waiting on the main looper while the app's network
 * threads work, following the screens the app starts, what a user sees on a screen, and the user and device the
 * tests start from (a returning user, the device's ANDROID_ID, the media permissions, a photo in the gallery).
 */
public final class Harness {
    private static StubServer server;

    private Harness() {
    }

    /** Starts the stand-in backend once and points the app's backend setting at it. */
    public static synchronized StubServer server() throws Exception {
        // This runs on every call and before any app code builds Retrofit. Once retrofit2.Platform
        // is initialised, later calls change nothing.
        retrofitOnMainThread();
        if (server == null) {
            // Keeps any AWT use in this JVM from needing a display.
            System.setProperty("java.awt.headless", "true");
            // Port 0, the default unless stub.test.port is set, takes any free port.
            server = StubServer.start(Integer.getInteger("stub.test.port", 0));
            // This must be set before the app's first backend call.
            System.setProperty("aiart.server", server.baseUrl());
            // The files are removed once, when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(Harness::removePlaceholderFiles));
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // The looper is idled before the first check, so a condition that is already true
            // still runs the pending main-thread work once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The real-time sleep lets the app's background threads progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of the given class and opens it. */
    public static <T extends Activity> T follow(Class<T> type) {
        return open(type).get();
    }

    /**
     * Waits until the app starts an activity of the given class and opens it, giving its controller (so a screen left
     * behind can be paused and resumed as Android does).
     */
    public static <T extends Activity> ActivityController<T> open(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor("start of " + type.getSimpleName(), () -> {
            next[0] = nextStarted();
            // Intents for other classes are taken off the queue and dropped, so a later follow()
            // or nextStarted() will not see them.
            while (next[0] != null && !type.getName().equals(next[0].getComponent().getClassName())) {
                next[0] = nextStarted();
            }
            return next[0] != null;
        });
        // setup() runs create, start and resume, and makes the screen visible.
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /** Opens whatever activity the app started next, waiting for it. */
    public static Activity followAny() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, including children marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws a screen into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        // Runs pending layout first, so the screen is drawn at its laid-out size.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // An unlaid-out view has a width or height of 0, which createBitmap rejects; 1x1 is the
        // smallest bitmap it accepts.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Retrofit answers on the main thread on Android, which it tells by java.vm.name "Dalvik"; on the JVM it would
     * answer on OkHttp's threads, where the app's toasts fail. Starts Retrofit once as on a device.
     */
    public static void retrofitOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        // The property is changed only while the class initialises and is restored in finally,
        // even if loading fails.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing initialize=true forces the static initialisation now, while the VM name
            // reads "Dalvik".
            Class.forName("retrofit2.Platform", true, Harness.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The app's preferences, where a test sets credits and premium as the app reads them. */
    public static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * A returning user: the intro and the welcome pages done, as they leave the preferences. The device has an
     * ANDROID_ID (Robolectric's has none, and the app reads it at its start and sends it with its backend calls).
     */
    public static void returningUser() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().setFirstTime(false);
        PrefManager.setWelcomeShown(app, true);
        prefs().setBoolean("isOld", true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Assigned directly because the application has already started and read the id before the
        // test body runs.
        MyApplication.androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A returning user opens the app from the launcher; gives the main screen the splash moves on to. */
    public static ActivityController<MainActivity> mainScreen() throws Exception {
        server();
        returningUser();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash's controller is not kept. open() then skips any screens the splash starts
        // before the main screen.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return open(MainActivity.class);
    }

    /** On the main screen, "+ Tools" and then the tool: the picker, once its samples show. */
    public static SelectMixActivity openTool(MainActivity main, int toolId) {
        main.findViewById(R.id.toolsButton).performClick();
        main.findViewById(toolId).performClick();
        SelectMixActivity picker = follow(SelectMixActivity.class);
        // Gives the picker 2000 ms of looper time to show its samples.
        settle(2000);
        return picker;
    }

    /** The user allowed the app's media permissions. */
    public static void allowMedia() {
        // Both the newer and the older storage permissions are granted, so the app's check passes
        // on either SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The picture as a JPEG photo in the device's gallery, in Pictures/FOLDER; gives its file path. */
    public static String addPhoto(Bitmap picture, String folder) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folder);
        // The bucket id is the lowercased folder name, e.g. "Camera" gives "camera".
        values.put("bucket_id", folder.toLowerCase());
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The "_data" column holds the photo's file path. A missing row would make getString fail.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Taps the row at the position of a list, once the list has laid it out. */
    public static void tap(RecyclerView list, int position) {
        // A row that is off screen has no view holder, so the list is scrolled to it first.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets the screen's delayed steps (animations, timers) run, as time passes for a user. */
    public static void settle(long millis) {
        // Advances the looper's clock by the given time and runs every task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The bitmap an image view shows, or null. */
    public static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The usage records the backend received (GET api/image/ymg-records), as JSON text. */
    public static String records() {
        try (InputStream in = new URL(server().baseUrl() + "api/image/ymg-records").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure to reach the backend or read its reply fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * The face swap screen decodes its "Dummy Item N" placeholders as files; Robolectric's native
     * BitmapFactory.decodeFile leaves an empty file of that name in the working directory. Run when the tests end.
     */
    private static void removePlaceholderFiles() {
        // Covers the names "Dummy Item 1" to "Dummy Item 5".
        for (int i = 1; i <= 5; i++) {
            new File("Dummy Item " + i).delete();
        }
    }
}
