package app.explore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;

/** Text to image from the Create tab, and the inspirations under it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToImageTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Reached once before any test, so every screen below finds the backend already answering.
        Harness.server();
    }

    /** A free user with credit types a prompt, picks a style and a ratio, and gets the four pictures drawn for it. */
    @Test
    public void promptStyleAndRatioGenerateFourPicturesOnTheResultScreen() throws Exception {
        // The tab's screens show the style list, the ratio sheet and the inspirations in the order
        // the taps below rely on.
        DetailFragment tab = CreateTab.open();
        Harness.prefs().setInt("credit", 3);
        tab.promptInput.setText("a lighthouse in a storm");
        Harness.tap(tab.styleList, 1);
        tab.leftPanel.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Position 6 of the ratio list is the 4:3 entry, as the label check below shows; the
        // sheet's button applies it.
        Harness.tap(sheet.findViewById(R.id.ratio_recycler), 6);
        sheet.findViewById(R.id.ratio_button_1).performClick();
        assertEquals("4:3", tab.selectedRatioLabel.getText().toString());

        tab.generateButton.performClick();
        // The credit is spent at the tap, before any picture comes back: 3 becomes 2.
        assertEquals(2, Harness.prefs().getInt("credit"));
        GenerateActivity generating = Harness.follow(GenerateActivity.class);
        // Progress above 0 shows the generation screen is running before the result screen opens.
        Harness.waitFor("progress", () -> generating.progressBar.getProgress() > 0);
        ResultActivity result = Harness.follow(ResultActivity.class);

        Intent extras = result.getIntent();
        assertEquals("a lighthouse in a storm", extras.getStringExtra("prompt"));
        assertEquals("watercolor", extras.getStringExtra("styleName"));
        assertEquals("4:3", extras.getStringExtra("selectedRatioName"));
        // The four pictures arrive as the extras img1 to img4, each under the server's result
        // path.
        for (int i = 1; i <= 4; i++) {
            assertTrue(extras.getStringExtra("img" + i).startsWith(Harness.server().baseUrl() + "result/"));
        }
        Bitmap shown = Harness.shown(result.resultImage);
        // The 4:3 ratio gives 768 x 576, and 768 / 576 = 4 / 3.
        assertEquals(768, shown.getWidth());
        assertEquals(576, shown.getHeight());
        Harness.screenshot(result, "text-to-image-result");
    }

    /** The gates before generation: empty prompt, no credit left, premium-only style and ratio; premium is free. */
    @Test
    public void gatesStopGenerationBeforeAnythingIsSpent() throws Exception {
        DetailFragment tab = CreateTab.open();
        // A prompt of spaces only counts as empty: the toast shows, nothing starts and the one
        // credit stays.
        tab.promptInput.setText("   ");
        Harness.prefs().setInt("credit", 1);
        tab.generateButton.performClick();
        assertEquals("Enter Prompt First", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
        assertEquals(1, Harness.prefs().getInt("credit"));

        // With the prompt filled but no credit, the limit toast stops it and the count stays at 0.
        Harness.prefs().setInt("credit", 0);
        tab.promptInput.setText("a cat");
        tab.generateButton.performClick();
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
        assertEquals(0, Harness.prefs().getInt("credit"));

        // For a free user, position 2 is a premium-only style: the premium screen opens and the
        // style stays ymg.
        Harness.tap(tab.styleList, 2);
        assertEquals(PrimeActivity.class.getName(), CreateTab.nextScreen());
        assertEquals("ymg", tab.styleId);
        tab.leftPanel.performClick();
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ratio_recycler), 1);
        assertEquals(PrimeActivity.class.getName(), CreateTab.nextScreen());
        // A premium-only ratio likewise leaves the ratio at 1:1.
        assertEquals("1:1", tab.ratio);

        // Premium takes the same style and generates with 0 credit, spending none.
        Harness.prefs().setIsPremium(true);
        Harness.tap(tab.styleList, 2);
        assertEquals("oil", tab.styleId);
        tab.generateButton.performClick();
        assertEquals(GenerateActivity.class.getName(), CreateTab.nextScreen());
        assertEquals(0, Harness.prefs().getInt("credit"));
    }

    /** With the ads JSON's violation check on, a flagged prompt ends on the generation screen with its toast. */
    @Test
    public void flaggedPromptIsStoppedByTheViolationCheck() throws Exception {
        DetailFragment tab = CreateTab.open();
        Harness.prefs().setInt("credit", 1);
        tab.promptInput.setText("a gore scene");
        tab.generateButton.performClick();
        GenerateActivity generating = Harness.follow(GenerateActivity.class);
        // The check runs on the generation screen and closes it, so no result screen follows.
        Harness.waitFor("the check", generating::isFinishing);
        assertEquals("Inappropriate content detected.", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());
    }

    /** The grid shows the backend's inspirations; one's dialog puts its prompt into the box; "inspire me" too. */
    @Test
    public void inspirationPromptsFillThePromptBox() throws Exception {
        DetailFragment tab = CreateTab.open();
        assertEquals(5, tab.inspirationList.getAdapter().getItemCount());
        List<String> shown = Harness.texts(tab.inspirationList);
        assertTrue(shown.contains("A red fox in a snowy forest, soft watercolor"));

        // Scrolled down first, so the check at the end shows that using a prompt scrolls back to
        // the top.
        tab.scrollView.scrollTo(0, 400);
        assertTrue(tab.scrollView.getScrollY() > 0);
        int fox = shown.indexOf("A red fox in a snowy forest, soft watercolor");
        Harness.tap(tab.inspirationList, fox);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A red fox in a snowy forest, soft watercolor",
                ((android.widget.TextView) dialog.findViewById(R.id.dialogPrompt)).getText().toString());
        dialog.findViewById(R.id.dialogBtnUsePrompt).performClick();
        // The scroll back is animated and only moves as frames are drawn.
        frames(tab.getView().getRootView());
        assertEquals(0, tab.scrollView.getScrollY());
        assertEquals("A red fox in a snowy forest, soft watercolor", tab.promptInput.getText().toString());
        assertTrue(!dialog.isShowing());

        Harness.tap(tab.inspirationList, 0);
        Dialog other = ShadowDialog.getLatestDialog();
        // Closing the dialog leaves the prompt box as it was.
        other.findViewById(R.id.dialogClose).performClick();
        frames(other.getWindow().getDecorView());
        assertTrue(!other.isShowing());
        assertEquals("A red fox in a snowy forest, soft watercolor", tab.promptInput.getText().toString());

        // Emptied first, so the text the right panel puts in can only come from the shown
        // inspirations.
        tab.promptInput.setText("");
        tab.rightPanel.performClick();
        assertTrue(shown.contains(tab.promptInput.getText().toString()));
    }

    /** A second of screen frames: Robolectric draws nothing itself, and scrolls and fades move as a window draws. */
    private static void frames(View root) {
        // Math.max(1, ...) because Bitmap.createBitmap refuses a width or height of 0, as in a
        // view not yet laid out.
        Bitmap frame = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // 20 frames of 50 ms make one second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
        }
        // Runs whatever became due after the last frame.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
