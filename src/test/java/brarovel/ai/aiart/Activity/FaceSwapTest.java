package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;
import config.AppConfig;

/** A user's face swapped onto a template by the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceSwapTest {
    /**
     * The swap request's path, used to make its next answer fail.
     */
    private static final String SWAP = "api/image/image-generator-public/image-to-image";

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    @Test
    public void theUsersFaceIsSwappedOntoAHotTemplate() throws Exception {
        MainActivity main = SwapSteps.mainScreen(3, false).get();
        FaceSwapListActivity list = SwapSteps.templateList(main);
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // The Hot group is the first tab, Portrait the second.
        assertEquals("\ud83d\udd25Hot", tabs.getTabAt(0).getText().toString());
        assertEquals("Portrait", tabs.getTabAt(1).getText().toString());

        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(list);
        SwapSteps.pickFaceAndSwap(swap);
        // One credit spent by the swap: 3 becomes 2.
        assertEquals(2, new PrefManager(main).getInt("credit"));

        SwapResultActivity result = Harness.open(SwapResultActivity.class).get();
        Bitmap swapped = Harness.shown(result.resultImage);
        // The result keeps the template's 480 x 640 size.
        assertEquals(480, swapped.getWidth());
        assertEquals(640, swapped.getHeight());
        assertTrue(SwapSteps.near(SwapSteps.FACE, SwapSteps.head(swapped)));
        // The grid is filled after the screen opens, and may be null until then.
        Harness.waitFor("the other templates", () -> SwapSteps.grid(result) != null
                && SwapSteps.grid(result).getChildCount() > 0);
        // The record is sent to the upload path and names the face swap.
        Harness.waitFor("the usage record", () -> Harness.records().contains(AppConfig.uploadPath));
        assertTrue(Harness.records().contains("\"process_type\":\"face_swap\""));

        // Swap again: a template of the result screen's grid opens the swap screen on it.
        SwapSteps.grid(result).getChildAt(1).findViewById(R.id.iv_preview).performClick();
        SwapActivity again = Harness.open(SwapActivity.class).get();
        assertEquals(1, again.swapPager.getCurrentItem());
    }

    @Test
    public void aVipTemplateOpensThePremiumScreenForAFreeUser() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(3, false);
        SwapActivity swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get())).get();
        assertEquals(View.VISIBLE, swap.swapButtonLayout.getVisibility());

        swap.swapPager.setCurrentItem(2);  // the Hot group's third template is a VIP one
        Harness.waitFor("the VIP template", () -> swap.vipButtonLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, swap.swapButtonLayout.getVisibility());
        swap.vipButtonLayout.performClick();
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());

        // Once premium, the same template can be used.
        new PrefManager(swap).setIsPremium(true);
        // Setting the page already shown is no page change; moving to 1 and back to 2 is one, made
        // after the flag is set.
        swap.swapPager.setCurrentItem(1);
        swap.swapPager.setCurrentItem(2);
        Harness.waitFor("the template for a premium user", () -> swap.swapButtonLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, swap.vipButtonLayout.getVisibility());
    }

    @Test
    public void theLoadingCirclesAreCentredInTheirView() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(3, false);
        SwapActivity swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get())).get();
        // The loading view shown while a swap runs, drawn at its layout size.
        View loading = swap.findViewById(R.id.progress_bar);
        ViewGroup.LayoutParams size = loading.getLayoutParams();
        // Measured exactly at its layout size, the size it has on screen.
        loading.measure(View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.EXACTLY));
        loading.layout(0, 0, loading.getMeasuredWidth(), loading.getMeasuredHeight());
        Bitmap frame = Bitmap.createBitmap(loading.getWidth(), loading.getHeight(), Bitmap.Config.ARGB_8888);
        loading.draw(new Canvas(frame));

        int first = -1;
        int last = -1;
        // Scans the middle row for the first and last column that is not fully transparent.
        for (int x = 0; x < frame.getWidth(); x++) {
            if (Color.alpha(frame.getPixel(x, frame.getHeight() / 2)) > 0) {
                last = x;
                first = first < 0 ? x : first;
            }
        }
        // The circles touch neither edge column.
        assertTrue(first > 0 && last < frame.getWidth() - 1);
        // The left margin is first, the right is width - 1 - last; they may differ by 1 px. Width
        // 100 with first 10 and last 89 gives 10 and 10.
        assertTrue(Math.abs(first - (frame.getWidth() - 1 - last)) <= 1);
    }

    @Test
    public void aSwapNeedsAFacePictureAndACredit() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(0, false);
        AppConfig.selectedFaceId = "0";  // as at a fresh start: no face picked yet
        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get()));
        // No face picked yet, so the swap button only shows the toast.
        swap.get().findViewById(R.id.btn_use).performClick();
        assertEquals("Please Select Face Pic", ShadowToast.getTextOfLatestToast());

        // A sample without a face is refused; the picker stays open.
        SelectMixActivity picker = SwapSteps.openPicker(swap);
        // Cleared so the wait below sees only the face check's toast.
        ShadowToast.reset();
        Harness.tap(picker.findViewById(R.id.rv_image_list), 0);
        Harness.waitFor("the face check", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No face found, please select another photo", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // Closing the picker and resuming the swap screen is the user's way back.
        picker.finish();
        swap.resume();

        SwapSteps.pickFaceAndSwap(swap);
        // With 0 credit the swap is refused before any request: no result, and the count stays 0.
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, swap.get().resultLayout.getVisibility());
        assertEquals(0, new PrefManager(swap.get()).getInt("credit"));
    }

    @Test
    public void aFailedSwapEndsAsTheCodeSays() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(5, false);
        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get()));
        SwapSteps.pickFace(swap);
        View swapButton = swap.get().findViewById(R.id.btn_use);

        // A 500 answer shows the dialog titled Server error!!.
        Harness.server().failNext(SWAP, 500, "{\"error\":\"down\"}");
        swapButton.performClick();
        AlertDialog dialog = waitForDialog();
        assertEquals("Server error!!", shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, swap.get().resultLayout.getVisibility());
        dialog.dismiss();

        // A 400 answer shows the first entry of its output array as the message.
        Harness.server().failNext(SWAP, 400, "{\"output\":[\"No face in the photo\"]}");
        swapButton.performClick();
        dialog = waitForDialog();
        assertEquals("No face in the photo", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        // A 429 answer shows the high volume message whatever its body.
        Harness.server().failNext(SWAP, 429, "{}");
        swapButton.performClick();
        assertTrue(shadowOf(waitForDialog()).getMessage().toString().startsWith("We're experiencing a high volume"));

        // A 200 answer whose only output is an empty string ends with the toast.
        Harness.server().failNext(SWAP, 200, "{\"output\":[\"\"]}");
        ShadowToast.reset();
        swapButton.performClick();
        Harness.waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Try again somthing went wrong!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, swap.get().resultLayout.getVisibility());
        // Each try spent a credit, and no result screen opened.
        assertEquals(1, new PrefManager(swap.get()).getInt("credit"));
        assertNull(Harness.nextStarted());
    }

    @Test
    public void aSwapAnswerWithoutAPictureEndsWithTheToast() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(3, false);
        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get()));
        SwapSteps.pickFace(swap);
        // Both an empty output array and a JSON null body.
        for (String answer : new String[]{"{\"output\":[]}", "null"}) {
            Harness.server().failNext(SWAP, 200, answer);
            ShadowToast.reset();
            swap.get().findViewById(R.id.btn_use).performClick();
            Harness.waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Try again somthing went wrong!!", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, swap.get().resultLayout.getVisibility());
        }
        assertNull(Harness.nextStarted());
    }

    @Test
    public void aUsageRecordAnswerWithoutOutputLeavesTheResultShown() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(3, false);
        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get()));
        SwapSteps.pickFaceAndSwap(swap);
        // Only the usage record's answer is empty; the swap itself answered normally.
        Harness.server().failNext("api/image/ymg-records", 200, "{\"output\":[]}");
        SwapResultActivity result = Harness.open(SwapResultActivity.class).get();
        // The record is sent as the screen opens; its answer reaches the main thread soon after.
        long end = System.currentTimeMillis() + 3000;
        // Three seconds of wall time give that answer time to reach the result screen.
        Harness.waitFor("the record's answer", () -> System.currentTimeMillis() > end);
        assertEquals(480, Harness.shown(result.resultImage).getWidth());
        assertFalse(result.isFinishing());
    }

    @Test
    public void withTheFaceSwapFlagOffTheLegacyServiceTakesItsErrorPath() throws Exception {
        ActivityController<MainActivity> main = SwapSteps.mainScreen(3, false);
        // The backend's ads JSON turned Ai_faceswap_enable off (the splash stores it in the app's ads settings).
        main.get().getSharedPreferences("ads_setting", 0).edit().putBoolean("Ai_faceswap_enable", false).commit();
        ActivityController<SwapActivity> swap = SwapSteps.swapScreen(SwapSteps.templateList(main.get()));
        ShadowToast.reset();
        String before = Harness.records();
        SwapSteps.pickFaceAndSwap(swap);
        // Its address stays encrypted (no decoder), so the request never leaves: Volley reports a bad URL.
        Harness.waitFor("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Bad URL"));
        // The credit is spent before the request fails: 3 becomes 2.
        assertEquals(2, new PrefManager(swap.get()).getInt("credit"));
        assertNull(Harness.nextStarted());
        // The request never left, so no usage record was added.
        assertEquals(before, Harness.records());
    }

    /**
     * Waits until the latest alert dialog is showing, then returns it.
     */
    private static AlertDialog waitForDialog() {
        Harness.waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(dialog == null);
        return dialog;
    }
}
