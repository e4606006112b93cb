package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;
import config.AppConfig;

/** A result enhanced by the backend into a larger picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceTest {

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    @Test
    public void aFaceSwapResultComesBackTwiceAsLarge() throws Exception {
        // The swap and the enhance each spend one credit: 3 becomes 1.
        SwapResultActivity result = SwapSteps.swapResult(3);
        Bitmap swapped = Harness.shown(result.resultImage);
        result.firstOptionLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.sheet_use_credit).performClick();
        assertEquals(1, new PrefManager(result).getInt("credit"));

        ActivityController<EnhanceActivity> enhance = Harness.open(EnhanceActivity.class);
        // assertSame: the enhance screen shows the very bitmap of the swap result, not a reloaded
        // copy.
        assertSame(swapped, Harness.shown(enhance.get().previewImage));
        SwapResultActivity enhanced = Harness.open(SwapResultActivity.class).get();
        // The enhance screen closes once the enlarged result opens.
        assertTrue(enhance.get().isFinishing());
        Bitmap larger = Harness.shown(enhanced.resultImage);
        // Twice the 480 x 640 swap result.
        assertEquals(960, larger.getWidth());
        assertEquals(1280, larger.getHeight());
        assertTrue(SwapSteps.near(SwapSteps.FACE, SwapSteps.head(larger)));
        // The usage record is sent off the main thread, so it is waited for.
        Harness.waitFor("the usage record", () -> Harness.records().contains("\"process_type\":\"Enhance_image\""));

        // Its compare button shows the picture before the enhancement while pressed.
        enhanced.compareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertSame(swapped, Harness.shown(enhanced.resultImage));
        enhanced.compareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertSame(larger, Harness.shown(enhanced.resultImage));
    }

    @Test
    public void onTheSwapResultEnhanceCostsACreditOrPremium() throws Exception {
        // With 1 credit the swap spends it, so the enhance with credit only shows the limit toast.
        SwapResultActivity result = SwapSteps.swapResult(1);
        result.firstOptionLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_use_credit).performClick();
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());

        result.firstOptionLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_premium).performClick();
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    @Test
    public void onTheGenerateResultAPremiumUserEnhancesWithoutTheSheet() throws Exception {
        // No credit, so only premium can let the enhance through.
        SwapSteps.mainScreen(0, true);
        String picture = AppConfig.imageBaseUrl + "assets/templates/portrait_2_480x640.png";
        Intent generated = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("img1", picture).putExtra("img2", picture).putExtra("img3", picture)
                .putExtra("img4", picture).putExtra("selectedRatioName", "3:4").putExtra("styleName", "ymg")
                .putExtra("styleIcon", "").putExtra("prompt", "a portrait").putExtra("ratio", "6")
                .putExtra("filePath", "");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, generated).setup().get();
        // Dialogs are counted before the tap, so an equal count proves no sheet was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        result.findViewById(R.id.squareLayout1).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        EnhanceActivity enhance = Harness.open(EnhanceActivity.class).get();
        assertEquals(picture, enhance.imageUrl);
        SwapResultActivity enhanced = Harness.open(SwapResultActivity.class).get();
        assertEquals(960, Harness.shown(enhanced.resultImage).getWidth());
        // Premium spends nothing: the count stays at 0.
        assertEquals(0, new PrefManager(result).getInt("credit"));
    }

    @Test
    public void aFailedEnhanceKeepsWaiting() throws Exception {
        SwapResultActivity result = SwapSteps.swapResult(3);
        // Only the next enhance request fails; later requests answer normally.
        Harness.server().failNext("ai/art/enhance", 500, "{\"error\":\"down\"}");
        result.firstOptionLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_use_credit).performClick();
        EnhanceActivity enhance = Harness.open(EnhanceActivity.class).get();
        // The error is only logged: the progress stops at 70 and no result opens.
        Harness.waitFor("the progress to stop", () -> enhance.progress == 70);
        long stopped = System.currentTimeMillis();
        // A full second past the stop shows the progress does not move on.
        Harness.waitFor("a second", () -> System.currentTimeMillis() - stopped > 1000);
        assertEquals(70, enhance.progress);
        assertFalse(enhance.isFinishing());
        assertNull(Harness.nextStarted());
        // Swap and enhance were both paid before the request failed: 3 becomes 1, with nothing
        // given back.
        assertEquals(1, new PrefManager(enhance).getInt("credit"));
    }
}
