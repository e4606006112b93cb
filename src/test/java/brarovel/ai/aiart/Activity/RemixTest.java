package brarovel.ai.aiart.Activity;

import static brarovel.ai.aiart.Activity.StyleTest.download;
import static brarovel.ai.aiart.Activity.StyleTest.exploreCard;
import static brarovel.ai.aiart.Activity.StyleTest.find;
import static brarovel.ai.aiart.Activity.StyleTest.findText;
import static brarovel.ai.aiart.Activity.StyleTest.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * Doodle to art and image remix: SelectMixActivity, Crop2Activity, then (ProgressState kind
 * 5) RemixActivity, GenerateActivity (upload, then the line-art or image-to-image request) and
 * ResultActivity, against the stand-in backend; and the branches they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemixTest {

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    @Test
    public void doodleTurnsIntoArt() throws Exception {
        Harness.allowMedia();
        MainActivity main = Harness.mainScreen().get();
        // One credit, which generate must spend: it is checked to be 0 right after.
        new PrefManager(main).setInt("credit", 1);
        SelectMixActivity select = Harness.openTool(main, R.id.toolDoodle);
        assertEquals("Doodle to Art", ((TextView) select.findViewById(R.id.tv_header_title)).getText().toString());
        // The samples come newest-numbered first, so tap index 0 is doodle_sample_5.
        assertEquals(List.of("file:///android_asset/sample/doodle_sample_5.webp", "file:///android_asset/sample/doodle_sample_4.webp",
                "file:///android_asset/sample/doodle_sample_3.webp", "file:///android_asset/sample/doodle_sample_2.webp"), paths(select));
        Harness.tap(select.imageList, 0);

        Crop2Activity crop = Harness.follow(Crop2Activity.class);
        crop.findViewById(R.id.done).performClick();

        RemixActivity remix = Harness.follow(RemixActivity.class);
        // Doodle mode hides the title, the ratio options and the draw button.
        assertEquals(View.GONE, remix.titleText.getVisibility());
        assertEquals(View.GONE, remix.ratioOptionsLayout.getVisibility());
        assertEquals(View.GONE, remix.drawButton.getVisibility());
        Bitmap cropped = Harness.shown(remix.sourceImage);
        assertEquals("the doodle comes cropped 1:1", cropped.getWidth(), cropped.getHeight());
        remix.promptInput.setText("a castle on a hill");
        // Requests are counted first, so received(before, ...) only sees what this generate sends.
        int before = Harness.server().received().size();
        remix.generateButton.performClick();
        assertEquals(0, new PrefManager(main).getInt("credit"));

        Harness.follow(GenerateActivity.class);
        ResultActivity result = Harness.follow(ResultActivity.class);
        // The prompt goes to the violation check as well as to the line-art request.
        assertEquals("a castle on a hill", received(before, "api/image/check-violation").get("prompt"));
        Map<String, String> request = received(before, "ai/art/lineart");
        assertEquals("a castle on a hill", request.get("prompt"));
        assertEquals("1", request.get("ratio"));
        assertNull("no style was picked", request.get("style_id"));
        // The uploaded image must match the crop pixel for pixel.
        assertTrue("the crop went up", download(request.get("image_name")).sameAs(cropped));
        assertNull(find(before, "ai/art/img2img"));
        Harness.waitFor("the four results", () -> Harness.shown(result.previewImage3) != null);
        String base = Harness.server().baseUrl();
        // img1 is a full URL; dropping the server's base leaves the path download expects.
        assertTrue(Harness.shown(result.resultImage).sameAs(download(result.img1.substring(base.length()))));
    }

    @Test
    public void bannerRemixRedrawsWithAStyle() throws Exception {
        Harness.allowMedia();
        MainActivity main = Harness.mainScreen().get();
        new PrefManager(main).setInt("credit", 1);
        main.findViewById(R.id.secondTab).performClick();
        Harness.settle(100);
        ViewPager banner = main.findViewById(R.id.pager);
        banner.setCurrentItem(2);
        Harness.settle(100);
        View page = findText(banner, "Image Remix");
        // Walk up from the text to the pager's direct child, the page itself, and click that.
        while (page.getParent() != banner) {
            page = (View) page.getParent();
        }
        page.performClick();

        SelectMixActivity select = Harness.follow(SelectMixActivity.class);
        Harness.settle(1600);
        assertEquals("file:///android_asset/sample/sample_bg_four.webp", paths(select).get(0));
        Harness.tap(select.imageList, 2);

        Crop2Activity crop = Harness.follow(Crop2Activity.class);
        RecyclerView ratios = crop.findViewById(R.id.ratioRecyclerView);
        // Row 4 is 3:4, which goes out as ratio "6".
        Harness.tap(ratios, 4);
        crop.findViewById(R.id.done).performClick();

        RemixActivity remix = Harness.follow(RemixActivity.class);
        assertEquals(View.VISIBLE, remix.ratioOptionsLayout.getVisibility());
        assertEquals(View.GONE, remix.doodleOptionsLayout.getVisibility());
        Bitmap cropped = Harness.shown(remix.sourceImage);
        // 3:4 means width * 4 = height * 3, e.g. 600 x 800 gives 2400 = 2400, within 4 px.
        assertEquals("a 3:4 crop", cropped.getWidth() * 4, cropped.getHeight() * 3, 4);
        remix.toolButtonLayout.performClick();
        assertEquals(View.VISIBLE, remix.doodleOptionsLayout.getVisibility());
        remix.strengthSeekBar.setProgress(80);
        // The strength value is shown in promptLabel.
        assertEquals("80", remix.promptLabel.getText().toString());
        Harness.tap(remix.resultList, 1);
        int before = Harness.server().received().size();
        remix.generateButton.performClick();

        Harness.follow(GenerateActivity.class);
        ResultActivity result = Harness.follow(ResultActivity.class);
        Map<String, String> request = received(before, "ai/art/img2img");
        assertEquals("watercolor", request.get("style_id"));
        assertEquals("6", request.get("ratio"));
        // Remix with no prompt sends an empty string and is allowed, unlike a doodle.
        assertEquals("", request.get("prompt"));
        assertTrue("the crop went up", download(request.get("image_name")).sameAs(cropped));
        assertEquals("watercolor", result.styleName);
        Harness.waitFor("the four results", () -> Harness.shown(result.previewImage3) != null);
        assertTrue(Harness.shown(result.resultImage).sameAs(download(result.img1.substring(Harness.server().baseUrl().length()))));
    }

    /** A free user: premium ratios and styles, no credit; a doodle needs its prompt. */
    @Test
    public void freeUserMeetsTheGates() throws Exception {
        Harness.allowMedia();
        MainActivity main = Harness.mainScreen().get();
        PrefManager prefs = new PrefManager(main);
        SelectMixActivity select = Harness.openTool(main, R.id.toolRemix);
        assertEquals("Image Remix", select.toolName);
        Harness.tap(select.imageList, 0);
        Crop2Activity crop = Harness.follow(Crop2Activity.class);
        // A premium ratio opens PrimeActivity, yet the crop screen stays and done still works.
        Harness.tap(crop.findViewById(R.id.ratioRecyclerView), 1);
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        crop.findViewById(R.id.done).performClick();
        RemixActivity remix = Harness.follow(RemixActivity.class);
        Harness.tap(remix.resultList, 2);
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        remix.generateButton.performClick();
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        // No credit: a toast and nothing started.
        assertNull(Harness.nextStarted());

        prefs.setInt("credit", 1);
        // The tools panel is closed first so the explore card can be reached.
        main.findViewById(R.id.toolsClose).performClick();
        exploreCard(main, "Tools", "Doodle to Art").performClick();
        select = Harness.follow(SelectMixActivity.class);
        Harness.settle(1600);
        Harness.tap(select.imageList, 0);
        Harness.follow(Crop2Activity.class).findViewById(R.id.done).performClick();
        remix = Harness.follow(RemixActivity.class);
        remix.generateButton.performClick();
        assertEquals("Write a Prompt first", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
        // A doodle with no prompt is refused before the credit is spent.
        assertEquals(1, prefs.getInt("credit"));
    }

    static List<String> paths(SelectMixActivity select) {
        List<String> paths = new ArrayList<>();
        // Every entry must be an Image, or the cast throws ClassCastException.
        for (Object image : select.images) {
            paths.add(((Image) image).getImagePath());
        }
        return paths;
    }
}
