package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * An Explore style card redraws a picture in its style: SelectActivity, CropActivity,
 * GenerateActivity (upload, then the image-to-image request; "ghibli" takes its own request),
 * ResultActivity, against the stand-in backend. Also the gates: premium-only cards, premium-only
 * crop ratios and the free credit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the class, and every test here builds on it.
        Harness.server();
    }

    @Test
    public void styleCardRedrawsAPictureInItsStyle() throws Exception {
        Harness.allowMedia();
        // A 300×200 solid-color picture is added to the gallery's Camera folder, so the picker has
        // a real photo.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        String photo = Harness.addPhoto(picture, "Camera");
        MainActivity main = Harness.mainScreen().get();
        // Exactly one credit. The crop's done spends it.
        new PrefManager(main).setInt("credit", 1);
        View card = exploreCard(main, "Styles", "Anime Portrait");
        card.performClick();

        SelectActivity select = Harness.follow(SelectActivity.class);
        // This gives the gallery and the card's header picture time to load.
        Harness.settle(1600);
        assertEquals("anime", ((TextView) select.findViewById(R.id.tv_header_title)).getText().toString());
        assertTrue("the card's picture heads the picker", Harness.shown(select.previewImage).sameAs(download("assets/explore/anime_480x600.png")));
        select.folderTitle.performClick();
        assertEquals(View.VISIBLE, select.folderList.getVisibility());
        assertEquals(List.of("All Photos", "Pictures"), folderNames(select));
        Harness.tap(select.folderList, 0);
        assertEquals(View.VISIBLE, select.imageList.getVisibility());
        // The four samples come first, in reverse order, followed by the user's photo.
        assertEquals(List.of("file:///android_asset/sample/sample_bg_four.webp", "file:///android_asset/sample/sample_bg_three.webp",
                "file:///android_asset/sample/sample_bg_two.webp", "file:///android_asset/sample/sample_bg_one.webp", photo), paths(select));
        Harness.tap(select.imageList, 0);

        CropActivity crop = Harness.follow(CropActivity.class);
        RecyclerView ratios = crop.findViewById(R.id.ratioRecyclerView);
        // There are nine ratios. Position 2 is 4:5, which a free user may pick.
        assertEquals(9, ratios.getAdapter().getItemCount());
        Harness.tap(ratios, 2);
        assertEquals("4:5", crop.ratioLabel);
        // Requests are counted before the tap, so only the ones it causes are searched.
        int before = Harness.server().received().size();
        crop.findViewById(R.id.done).performClick();
        assertEquals(0, new PrefManager(main).getInt("credit"));

        Harness.follow(GenerateActivity.class);
        ResultActivity result = Harness.follow(ResultActivity.class);
        Map<String, String> request = received(before, "ai/art/img2img");
        assertEquals("anime", request.get("style_id"));
        // The request sends "2" for 4:5.
        assertEquals("2", request.get("ratio"));
        Bitmap uploaded = download(request.get("image_name"));
        // The uploaded crop keeps 4:5 within 5: a 400×500 upload gives 500·4 = 2000 and 400·5 =
        // 2000.
        assertEquals("the 4:5 crop went up", uploaded.getHeight() * 4, uploaded.getWidth() * 5, 5);
        String base = Harness.server().baseUrl();
        for (String img : new String[]{result.img1, result.img2, result.img3, result.img4}) {
            assertTrue(img, img.startsWith(base + "result/"));
        }
        // The previews are offset from the result URLs: previewImage3 holds img4.
        Harness.waitFor("the four results", () -> Harness.shown(result.previewImage1) != null && Harness.shown(result.previewImage2) != null
                && Harness.shown(result.previewImage3) != null);
        Bitmap shown = Harness.shown(result.resultImage);
        assertNotNull("the first result is shown", shown);
        // The base URL is stripped so the picture can be fetched by its name on the backend.
        assertTrue(shown.sameAs(download(result.img1.substring(base.length()))));
        assertTrue(Harness.shown(result.previewImage3).sameAs(download(result.img4.substring(base.length()))));
    }

    @Test
    public void ghibliCardTakesItsOwnRequest() throws Exception {
        pickForGhibli();
        int before = Harness.server().received().size();
        Harness.follow(CropActivity.class).findViewById(R.id.done).performClick();

        Harness.follow(GenerateActivity.class);
        ResultActivity result = Harness.follow(ResultActivity.class);
        // Ghibli uses its own endpoint and model name, and sends the picture as a file part.
        Map<String, String> request = received(before, "api/image/image-generator-public/image-to-image");
        assertEquals("internal_ghibli", request.get("model_name"));
        assertTrue(request.get("image"), request.get("image").startsWith("file of"));
        // The ordinary image-to-image request is never sent for ghibli.
        assertNull("no image-to-image request", find(before, "ai/art/img2img"));
        assertTrue(result.img1.startsWith(Harness.server().baseUrl() + "result/"));
        assertTrue(Harness.shown(result.resultImage).sameAs(download(result.img1.substring(Harness.server().baseUrl().length()))));
        // Ghibli results hide the style strip.
        assertEquals(View.GONE, result.styleLayout.getVisibility());
    }

    /** A ghibli reply that holds no picture ends the screen with the failure message. */
    @Test
    public void ghibliReplyWithoutAPictureSaysSo() throws Exception {
        pickForGhibli();
        // The reply has a success status but an empty output, so there is no picture to show.
        Harness.server().failNext("api/image/image-generator-public/image-to-image", 200, "{\"output\":[]}");
        Harness.follow(CropActivity.class).findViewById(R.id.done).performClick();

        GenerateActivity generate = Harness.follow(GenerateActivity.class);
        Harness.waitFor("the screen closes", generate::isFinishing);
        assertEquals("something went wrong!!", ShadowToast.getTextOfLatestToast());
    }

    /** The ghibli copy cannot be written (a file stands where its folder goes): the screen says so and closes. */
    @Test
    public void ghibliCopyThatFailsEndsTheScreen() throws Exception {
        pickForGhibli();
        // A plain file named after the app sits where the app's folder under Pictures would go, so
        // the copy cannot be written.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        assertTrue(new File(pictures, RuntimeEnvironment.getApplication().getString(R.string.app_name)).createNewFile());
        Harness.follow(CropActivity.class).findViewById(R.id.done).performClick();

        GenerateActivity generate = Harness.follow(GenerateActivity.class);
        Harness.waitFor("the screen closes", generate::isFinishing);
        assertEquals("something went wrong!!", ShadowToast.getTextOfLatestToast());
    }

    /** A user with a credit opens the Ghibli card and picks a sample. */
    static void pickForGhibli() throws Exception {
        Harness.allowMedia();
        MainActivity main = Harness.mainScreen().get();
        new PrefManager(main).setInt("credit", 1);
        exploreCard(main, "Styles", "Ghibli Style").performClick();
        SelectActivity select = Harness.follow(SelectActivity.class);
        Harness.settle(1600);
        // Position 1 of the image list is a sample, so no gallery photo is needed.
        Harness.tap(select.imageList, 1);
    }

    /** A free user with an empty gallery: premium-only card and ratios, then the credit. */
    @Test
    public void freeUserMeetsTheGates() throws Exception {
        Harness.allowMedia();
        MainActivity main = Harness.mainScreen().get();
        PrefManager prefs = new PrefManager(main);
        exploreCard(main, "Styles", "Cyberpunk Glow").performClick();
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());

        exploreCard(main, "Styles", "Anime Portrait").performClick();
        SelectActivity select = Harness.follow(SelectActivity.class);
        Harness.settle(1600);
        // With an empty gallery, only the four samples are listed.
        assertEquals(4, select.images.size());
        Harness.tap(select.imageList, 0);
        CropActivity crop = Harness.follow(CropActivity.class);
        RecyclerView ratios = crop.findViewById(R.id.ratioRecyclerView);
        // Ratio 1 is premium-only. A free user is sent to PrimeActivity, and the label stays 1:1.
        Harness.tap(ratios, 1);
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        assertEquals("1:1", crop.ratioLabel);

        // No credit was ever set, so done shows the limit toast and starts nothing.
        crop.findViewById(R.id.done).performClick();
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());

        // Once premium, the same ratio is accepted, and a generation starts even with 0 credits.
        prefs.setIsPremium(true);
        Harness.tap(ratios, 1);
        assertEquals("9:16", crop.ratioLabel);
        crop.findViewById(R.id.done).performClick();
        Intent generate = Harness.nextStarted();
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        // The intent sends "4" for 9:16.
        assertEquals("4", generate.getStringExtra("ratio"));
        assertEquals(0, prefs.getInt("credit"));
    }

    // ---------------------------------------------------------------- how a user gets there

    /** Opens the Explore tab and its TAB page, and gives the card with this title once it can be tapped. */
    static View exploreCard(MainActivity main, String tab, String title) {
        // This can run on any screen state: it always switches to the Explore tab first and waits
        // for its tabs.
        main.findViewById(R.id.secondTab).performClick();
        Harness.waitFor("the Explore tab", () -> main.findViewById(R.id.tabs) != null);
        TabLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        View pages = main.findViewById(R.id.viewpager);
        View[] card = new View[1];
        Harness.waitFor("the card " + title, () -> {
            View text = findText(pages, title);
            card[0] = text == null ? null : (View) text.getParent();
            // The walk goes up from the matched text to the view directly inside the RecyclerView,
            // which is the card.
            while (card[0] != null && card[0].getParent() instanceof View && !(card[0].getParent() instanceof RecyclerView)) {
                card[0] = (View) card[0].getParent();
            }
            // The card is returned only once it can be tapped, that is, once its click listener is
            // set.
            return card[0] != null && card[0].getParent() instanceof RecyclerView && card[0].hasOnClickListeners();
        });
        return card[0];
    }

    static View findText(View view, String text) {
        // isShown skips matching text on pager pages that are not displayed.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> folderNames(SelectActivity select) {
        List<String> names = new ArrayList<>();
        for (Object folder : select.folders) {
            names.add(((Folder) folder).getFolderName());
        }
        return names;
    }

    static List<String> paths(SelectActivity select) {
        List<String> paths = new ArrayList<>();
        for (Object image : select.images) {
            paths.add(((Image) image).getImagePath());
        }
        return paths;
    }

    /** The first form POST to the path that the backend received after the first `from` ones, or null. */
    static Map<String, String> find(int from, String path) throws Exception {
        List<Map<String, String>> calls = Harness.server().received();
        // Only requests after the first from are searched, so requests from earlier steps or tests
        // are ignored.
        for (Map<String, String> call : calls.subList(from, calls.size())) {
            if (path.equals(call.get("path"))) {
                return call;
            }
        }
        return null;
    }

    static Map<String, String> received(int from, String path) throws Exception {
        // A one-element array carries the match out of the lambda.
        Map<String, String>[] call = new Map[1];
        Harness.waitFor("a request to " + path, () -> {
            try {
                return (call[0] = find(from, path)) != null;
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so they are rethrown as a failed
                // assertion.
                throw new AssertionError(e);
            }
        });
        return call[0];
    }

    /** A picture the backend holds (an upload or a result), by its name there. */
    static Bitmap download(String name) throws Exception {
        try (InputStream in = new URL(Harness.server().baseUrl() + name).openStream()) {
            // decodeStream returns null when the reply is not a picture, so a comparison against
            // that result fails.
            return BitmapFactory.decodeStream(in);
        }
    }
}
