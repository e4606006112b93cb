package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.explore.ui.CreateTab;
import app.explore.ui.DetailFragment;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import config.AppConfig;

/** The result screen, save and share, and the rate prompt: all from a result reached through text to image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the class, and every test here builds on the same
        // instance.
        Harness.server();
    }

    /** A free user's result: records reach the backend, variants 2 to 4 stay locked; a premium user picks any. */
    @Test
    public void variantsAreLockedForAFreeUserAndPickableForPremium() throws Exception {
        // generate leaves this result with 2 credits: it sets 3, and the first generation spends
        // one.
        ResultActivity result = generate("a red bicycle");
        // This one-element array lets the lambda hand out the last records it fetched, so a failed
        // check can print them.
        String[] records = new String[1];
        // The usage record reaches the backend after the result screen opens, so the test polls
        // until the first image's URL appears.
        Harness.waitFor("the usage record", () -> (records[0] = Harness.records())
                .contains("\"image_url1\":\"" + result.img1 + "\""));
        assertTrue(records[0], records[0].contains("\"android_id\":\"" + MyApplication.androidId + "\""));
        // The first bitmap is kept before the variants load, so the later checks can compare by
        // identity rather than by pixels.
        Bitmap first = AppConfig.generatedBitmap;
        Harness.waitFor("the variants", () -> AppConfig.variantBitmap2 != null && AppConfig.variantBitmap3 != null);

        // previewImage0 is the first result. The slots after it are the variants, which are locked
        // for a free user.
        assertEquals(View.VISIBLE, result.premiumIcon2.getVisibility());
        // A free user's tap on a locked variant only shows the blur; the current bitmap stays the
        // first.
        result.previewImage1.performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.blurView).getVisibility());
        assertSame(first, AppConfig.currentBitmap);

        // Premium is read at tap time, so the same screen now lets the user pick a variant without
        // being rebuilt.
        Harness.prefs().setIsPremium(true);
        result.previewImage2.performClick();
        assertEquals(View.GONE, result.findViewById(R.id.blurView).getVisibility());
        assertSame(AppConfig.variantBitmap2, AppConfig.currentBitmap);
        assertSame(AppConfig.variantBitmap2, Harness.shown(result.resultImage));
        // Going back to slot 0 restores the bitmap captured before the variants loaded.
        result.previewImage0.performClick();
        assertSame(first, AppConfig.currentBitmap);
    }

    /** The prompt sheet and the style strip regenerate with the new prompt or style, a credit each. */
    @Test
    public void promptSheetAndStyleStripRegenerate() throws Exception {
        ResultActivity result = generate("a quiet harbour");
        // squareLayout2 opens the prompt sheet, which starts out holding the prompt of the current
        // result.
        result.squareLayout2.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView prompt = sheet.findViewById(R.id.sheet_prompt_text);
        assertEquals("a quiet harbour", prompt.getText().toString());
        prompt.setText("a quiet harbour at night");
        // Position 2 of the sheet's style list is the "watercolor" style.
        Harness.tap(sheet.findViewById(R.id.sheet_style_list), 2);
        sheet.findViewById(R.id.sheet_generate).performClick();
        Intent again = started(GenerateActivity.class);
        assertEquals("a quiet harbour at night", again.getStringExtra("prompt"));
        assertEquals("watercolor", again.getStringExtra("style"));
        // The regeneration spends a credit, taking the count from 2 to 1.
        assertEquals(1, Harness.prefs().getInt("credit"));

        // A fresh screen from the same intent is used, so the strip taps below carry the original
        // prompt, not the edited one.
        result = Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().get();
        RecyclerView strip = result.styleRecyclerView;
        // Position 3 of the strip is premium-only. It opens PrimeActivity and spends no credit.
        Harness.tap(strip, 3);
        assertNotNull(started(PrimeActivity.class));
        Harness.tap(strip, 1);
        again = started(GenerateActivity.class);
        assertEquals("anime", again.getStringExtra("style"));
        assertEquals("a quiet harbour", again.getStringExtra("prompt"));
        // The strip's regeneration spends the last credit, taking the count from 1 to 0.
        assertEquals(0, Harness.prefs().getInt("credit"));

        result = Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup().get();
        // With 0 credits the same tap shows the limit toast and starts nothing.
        Harness.tap(result.styleRecyclerView, 1);
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(started(GenerateActivity.class));
    }

    /** After a style of the strip starts a generation the strip is laid out again; its "No Style" row starts nothing. */
    @Test
    public void theNoStyleRowStartsNothingOnceTheStripIsLaidOutAgain() throws Exception {
        ResultActivity result = generate("a small lighthouse");
        Harness.tap(result.styleRecyclerView, 1);
        assertNotNull(started(GenerateActivity.class));
        // Settling lets the strip be laid out again after the generation start, before its row 0
        // is tapped.
        Harness.settle(100);
        Harness.tap(result.styleRecyclerView, 0);
        // The GenerateActivity start was already taken by started(), so any start at this point
        // would come from the "No Style" row.
        assertNull(Harness.nextStarted());
    }

    /** The report dialog wants a choice and then thanks; the unlock sheet offers premium or an ad; back asks first. */
    @Test
    public void reportUnlockAndLeaveDialogs() throws Exception {
        ResultActivity result = generate("a paper boat");
        // shareButton opens the report dialog.
        result.shareButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with no box checked is refused with a toast.
        report.findViewById(R.id.report_submit).performClick();
        assertEquals("Please select at least one option", ShadowToast.getTextOfLatestToast());
        ((CheckBox) report.findViewById(R.id.report_check4)).setChecked(true);
        report.findViewById(R.id.report_submit).performClick();
        // The thanks appear only after a delay, so two seconds of main-looper time are run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, report.findViewById(R.id.report_thanks).getVisibility());
        assertTrue(((TextView) report.findViewById(R.id.report_message)).getText().toString()
                .contains("your report helps us"));
        report.findViewById(R.id.report_discard).performClick();
        assertFalse(report.isShowing());

        // upgradeButton opens the unlock sheet. Its premium option leads to PrimeActivity.
        result.upgradeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_unlock_premium).performClick();
        assertNotNull(started(PrimeActivity.class));
        result.upgradeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sheet_watch_ad).performClick();
        // No ad loads here, so the sheet ends in the "Ad not load" toast and the upgrade button
        // stays visible.
        Harness.waitFor("the ad", () -> "Ad not load".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, result.upgradeButton.getVisibility());

        // Back first asks through a dialog. Discard closes the dialog and keeps the screen open.
        result.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        leave.findViewById(R.id.discardButton).performClick();
        assertFalse(leave.isShowing());
        assertFalse(result.isFinishing());
        // On the second back, the dialog's backButton goes to MainActivity and finishes this
        // screen.
        result.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.backButton).performClick();
        assertNotNull(started(MainActivity.class));
        assertTrue(result.isFinishing());
    }

    /**
     * Save shows the watermarked picture to a free user; each option shares to its app or saves it. A premium
     * user saves the picture as it is.
     */
    @Test
    public void saveScreenSharesOrSavesTheWatermarkedPicture() throws Exception {
        ResultActivity result = generate("a snowy mountain");
        // titleText opens the save screen.
        result.titleText.performClick();
        SaveActivity save = Harness.follow(SaveActivity.class);
        Bitmap saved = Harness.shown(save.savedImage);
        // A free user gets a watermarked copy. It is a different object with the same width, and
        // its pixels differ from the result.
        assertNotSame(AppConfig.currentBitmap, saved);
        assertEquals(AppConfig.currentBitmap.getWidth(), saved.getWidth());
        assertFalse(saved.sameAs(AppConfig.currentBitmap));
        assertEquals(View.VISIBLE, save.premiumText.getVisibility());

        // Options are found by label, so a change in their order in the layout does not break the
        // test.
        option(save, "Gallery").performClick();
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        option(save, "WhatsApp").performClick();
        Intent whatsapp = Harness.nextStarted();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The picture is shared as a content URI, not as a file path.
        assertTrue(whatsapp.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).toString().startsWith("content://"));
        option(save, "Instagram").performClick();
        assertEquals("com.instagram.android", Harness.nextStarted().getPackage());
        option(save, "More").performClick();
        assertEquals(Intent.ACTION_CHOOSER, Harness.nextStarted().getAction());
        save.premiumText.performClick();
        assertNotNull(started(PrimeActivity.class));
        Harness.screenshot(save, "result-save");

        Harness.prefs().setIsPremium(true);
        // Premium is read when the save screen opens. A premium user sees the current bitmap
        // itself, with no premium text.
        result.titleText.performClick();
        SaveActivity premium = Harness.follow(SaveActivity.class);
        assertSame(AppConfig.currentBitmap, Harness.shown(premium.savedImage));
        assertEquals(View.GONE, premium.premiumText.getVisibility());
    }

    /** The rate prompt, shown on some result screens, opens the store listing. */
    @Test
    public void ratePromptOpensTheStoreListing() throws Exception {
        ResultActivity result = generate("an owl reading");
        Dialog rate = null;
        // The rate prompt shows only on some result screens. Up to 40 fresh screens are built from
        // the same intent until one shows a dialog with btnContinue.
        for (int i = 0; i < 40 && rate == null; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && latest.findViewById(R.id.btnContinue) != null) {
                rate = latest;
            } else {
                Robolectric.buildActivity(ResultActivity.class, result.getIntent()).setup();
            }
        }
        rate.findViewById(R.id.btnContinue).performClick();
        Intent store = Harness.nextStarted();
        // Starts without data, made before the store link, are skipped until the one carrying the
        // listing URI.
        while (store.getData() == null) {
            store = Harness.nextStarted();
        }
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=brarovel.ai.aiart", store.getDataString());
        assertFalse(rate.isShowing());
    }

    /**
     * The credit count is set only after the tab is open. The generation spends one of the 3, so
     * every result starts with 2.
     */
    private static ResultActivity generate(String prompt) throws Exception {
        DetailFragment tab = CreateTab.open();
        Harness.prefs().setInt("credit", 3);
        ResultActivity result = CreateTab.generate(tab, prompt);
        assertEquals(2, Harness.prefs().getInt("credit"));
        return result;
    }

    /** The next start of an activity of the given type, skipping the others the screen started; null if none. */
    private static Intent started(Class<?> type) {
        // The queue is drained as it is searched. Starts of other types are consumed and lost to
        // later checks.
        for (Intent next = Harness.nextStarted(); next != null; next = Harness.nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The share option a user picks by its label. */
    private static View option(SaveActivity save, String label) {
        for (View option : new View[]{save.optionLayout1, save.optionLayout2, save.optionLayout3, save.optionLayout4}) {
            if (Harness.texts(option).contains(label)) {
                return option;
            }
        }
        // The error names the missing label, so a renamed option is easy to spot.
        throw new AssertionError("no option " + label);
    }
}
