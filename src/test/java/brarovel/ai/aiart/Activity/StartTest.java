package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.explore.ui.DetailFragment;
import app.explore.ui.ExploreListFragment;
import app.explore.ui.HomeFragment;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.Intro.IntroActivity1;
import brarovel.ai.aiart.Intro.IntroActivity2;
import brarovel.ai.aiart.Intro.IntroActivity3;
import brarovel.ai.aiart.Intro.IntroActivity4;
import brarovel.ai.aiart.R;

/**
 * The start as a user meets it: the launcher's splash fetches Remote Config from the stand-in backend and moves on to
 * the intro (first run) or the main screen (later runs); the main screen's tabs and tools; and the splash's branches:
 * the update gate, a bad payload, no backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the class. restoreBackend undoes each test's payload
        // changes.
        Harness.server();
    }

    @After
    public void restoreBackend() throws Exception {
        // This clears the payload overrides set by the tests below, so a later test reads the
        // backend's own data.
        Harness.server().setConfig("adsJson", null);
        Harness.server().setConfig("stylesJson", null);
        Harness.server().setConfig("exploreJson", null);
        Harness.server().setConfig("inspirationJson", null);
    }

    /** Opens the manifest's launcher activity, as the home screen does. */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager is used so the test also fails if the manifest's launcher stops
        // being SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private static List<String> texts(Activity activity) {
        return Harness.texts(activity.getWindow().getDecorView());
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The always-true wait gives the click's pending work a chance to run before the caller
        // follows the next screen.
        Harness.waitFor("the tap", () -> true);
    }

    @Test
    public void firstRunShowsTheIntroAndALaterRunOpensTheMainScreenWithTheBackendsData() throws Exception {
        // On the first run the splash leads to four intro pages, each moved on by its title_view.
        launch();
        Activity page = Harness.followAny();
        assertEquals(IntroActivity1.class, page.getClass());
        for (Class<? extends Activity> next : List.of(IntroActivity2.class, IntroActivity3.class, IntroActivity4.class)) {
            tap(page, R.id.title_view);
            page = Harness.follow(next);
        }
        tap(page, R.id.title_view);
        Harness.follow(MainActivity.class);
        // The first main screen sends the user through the welcome pages once.
        Activity onBoard = Harness.follow(OnBoardActivity.class);
        tap(onBoard, R.id.nextButton);
        tap(onBoard, R.id.startButton);
        assertTrue(Harness.follow(MainActivity.class).findViewById(R.id.firstTab).isShown());

        // The intro has now been seen, so the second launch goes straight to the main screen.
        launch();
        Activity main = Harness.followAny();
        assertEquals(MainActivity.class, main.getClass());
        // The Create tab's inspirations arrive from the backend after the screen opens.
        Harness.waitFor("the Create tab", () -> texts(main).contains("A castle on a hill at sunset, warm light, oil painting"));
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("anime", "watercolor", "oil",
                "A red fox in a snowy forest, soft watercolor", "A friendly robot gardener, pixel art")));
    }

    /** A later run: the splash opens the main screen straight away. */
    private static MainActivity openMainScreen() throws Exception {
        MainActivity main = Harness.mainScreen().get();
        // promptInput exists only once the Create tab is attached.
        Harness.waitFor("the Create tab", () -> main.findViewById(R.id.promptInput) != null);
        return main;
    }

    private static Fragment shownTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The main screen's tabs show the backend's data; the tools panel opens and closes; a tool asks for access. */
    @Test
    public void mainScreenSwitchesTabsAndAToolAsksForMediaAccess() throws Exception {
        MainActivity main = openMainScreen();
        assertTrue(shownTab(main) instanceof DetailFragment);
        assertTrue(main.findViewById(R.id.promptInput).isShown());
        assertTrue(texts(main).containsAll(List.of("Ratio", "1:1", "Style", "anime", "Inspirations")));

        tap(main, R.id.secondTab);
        HomeFragment explore = (HomeFragment) shownTab(main);
        assertEquals("Doodle to Art", ((TextView) explore.bannerPager.getChildAt(0).findViewById(R.id.page_heading)).getText());
        // The banner pager advances by itself. After 3 s it rests on page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, explore.bannerPager.getCurrentItem());
        assertEquals("Styles", explore.tabLayout.getTabAt(0).getText());
        assertEquals("Tools", explore.tabLayout.getTabAt(1).getText());
        List<String> styles = Harness.texts(((ExploreListFragment) explore.pagerAdapter.fragments.get(0)).recyclerView);
        assertEquals(List.of("Ghibli Style", "Anime Portrait", "Cyberpunk Glow"), styles);
        explore.tabLayout.getTabAt(1).select();
        // Selecting a tab moves the pager asynchronously.
        Harness.waitFor("the Tools grid", () -> explore.viewPager.getCurrentItem() == 1);
        List<String> tools = Harness.texts(((ExploreListFragment) explore.pagerAdapter.fragments.get(1)).recyclerView);
        assertEquals(List.of("Doodle to Art", "Inpainting", "Face Swap", "Outpainting"), tools);

        tap(main, R.id.firstTab);
        assertTrue(shownTab(main) instanceof DetailFragment);

        tap(main, R.id.toolsButton);
        assertTrue(main.findViewById(R.id.toolsPanel).isShown());
        // Without the media permission a tool asks for it and opens nothing.
        tap(main, R.id.toolRemix);
        // The request shows up both as a recorded permission request and as a started intent.
        // Nothing else is started.
        assertEquals("android.permission.READ_MEDIA_IMAGES", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Harness.nextStarted().getAction());
        assertNull(Harness.nextStarted());

        tap(main, R.id.toolsClose);
        assertFalse(main.findViewById(R.id.toolsPanel).isShown());
    }

    /** With more explore styles than fit, a row scrolled onto another style opens that style, not the one it left. */
    @Test
    public void anExploreRowScrolledOntoAnotherStyleOpensThatStyle() throws Exception {
        // 16 styles are more than the grid can show, so rows are recycled while it scrolls. Style
        // i gets styleId "s" + i.
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            items.append(i == 0 ? "" : ",").append(String.format("{\"activeType\":0,\"content\":\"Style %1$d\","
                    + "\"json\":\"anim/s%1$d.json\",\"load_from_server\":true,\"packageUrl\":\"anim/s%1$d.zip\","
                    + "\"styleId\":\"s%1$d\",\"title\":\"Styles\",\"type\":3,\"webpUrl\":\"assets/explore/s%1$d_48x60.png\"}", i));
        }
        Harness.server().setConfig("exploreJson", "{\"titleList\":[{\"en\":\"Styles\"}],\"items\":[" + items + "]}");
        Harness.allowMedia();
        MainActivity main = openMainScreen();
        tap(main, R.id.secondTab);
        RecyclerView grid = ((ExploreListFragment) ((HomeFragment) shownTab(main)).pagerAdapter.fragments.get(0)).recyclerView;
        View row = grid.getChildAt(0);
        // A row becomes clickable only once its picture has loaded.
        Harness.waitFor("the first row's picture", row::hasOnClickListeners);

        // Scrolls (no frame passes) until the first row's view shows another style, whose picture is still loading.
        for (int i = 0; i < 100 && (grid.indexOfChild(row) < 0 || grid.getChildAdapterPosition(row) <= 0); i++) {
            grid.scrollBy(0, 60);
        }
        int position = grid.getChildAdapterPosition(row);
        assertTrue(position > 0);
        // While the new picture is loading, a tap starts nothing, not even the style the row left.
        row.performClick();
        assertNull(Harness.nextStarted());
        Harness.waitFor("the row's new picture", row::hasOnClickListeners);
        row.performClick();
        // The styleId matches the position, so the row at position 5 must open "s5".
        assertEquals("s" + position, Harness.nextStarted().getStringExtra("styleName"));
    }

    @Test
    public void aNewerVersionOnTheBackendStopsTheStartAtTheUpdateDialog() throws Exception {
        String ads = new String(Files.readAllBytes(Paths.get("stubs/server/data/config/adsJson.json")));
        // The file's LATEST_VERSION_CODE of 28 becomes 29, so the backend announces a newer
        // version and the splash shows the update gate.
        Harness.server().setConfig("adsJson", ads.replaceFirst("\"LATEST_VERSION_CODE\":\\s*28", "\"LATEST_VERSION_CODE\": 29"));
        SplashActivity splash = launch();
        Harness.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_desc)).getText().toString().startsWith("New version"));
        // While the update dialog is up, the start goes no further.
        assertNull(Harness.nextStarted());

        dialog.findViewById(R.id.action_btn).performClick();
        Intent store = Harness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aBadStylesPayloadStopsTheParseChainWithAToast() throws Exception {
        // Truncated JSON, so parsing the styles fails.
        Harness.server().setConfig("stylesJson", "{\"text\": [");
        SplashActivity splash = launch();
        Harness.waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error parsing data", ShadowToast.getTextOfLatestToast());
        // The failed parse ends the chain. The splash neither moves on nor finishes.
        assertNull(Harness.nextStarted());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void adsConfigWithoutAFieldStillOpensTheMainScreen() throws Exception {
        String ads = new String(Files.readAllBytes(Paths.get("stubs/server/data/config/adsJson.json")));
        // The AD_STATUS field, together with its trailing comma, is removed; the rest of the ads
        // JSON stays valid.
        Harness.server().setConfig("adsJson", ads.replaceFirst("\"AD_STATUS\":\\s*\"on\",", ""));
        assertTrue(Harness.mainScreen().get().findViewById(R.id.firstTab).isShown());
    }

    @Test
    public void aBadInspirationPayloadStillOpensTheMainScreen() throws Exception {
        Harness.server().setConfig("inspirationJson", "{\"text\": [");
        assertTrue(Harness.mainScreen().get().findViewById(R.id.firstTab).isShown());
    }

    @Test
    public void withoutTheBackendTheSplashStays() throws Exception {
        String backend = System.getProperty("aiart.server");
        int closed;
        // A free port is bound and closed again, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        // Other tests in the same JVM read this property, so it is put back in the finally block.
        System.setProperty("aiart.server", "http://127.0.0.1:" + closed + "/");
        try {
            SplashActivity splash = launch();
            // The fetch and the steps after it run on Remote Config's executor; then the failure reaches the splash.
            ThreadPoolExecutor executor = (ThreadPoolExecutor) splash.remoteConfig.executor;
            // At least two tasks must have completed with none left pending: the fetch and the
            // step after it.
            Harness.waitFor("the failed fetch", () -> executor.getCompletedTaskCount() >= 2
                    && executor.getCompletedTaskCount() == executor.getTaskCount());
            // The failure is then delivered to the splash on the main looper.
            Harness.waitFor("the splash", () -> true);
            assertNull(Harness.nextStarted());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertFalse(splash.isFinishing());
            // Only the app name stays on screen: no dialog and no error text.
            assertEquals(List.of("AI Art"), texts(splash));
        } finally {
            System.setProperty("aiart.server", backend);
        }
    }
}
