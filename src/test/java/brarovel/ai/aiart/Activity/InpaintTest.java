package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;
import config.AppConfig;

/**
 * Inpainting: from the main screen's inpaint tool through the picker, the crop, the mask painting and the
 * prompt to the stand-in backend's inpaint answer on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InpaintTest {

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    /**
     * A free user with credits picks a sample, crops it 4:5, paints two strokes with a wider brush, erases the second,
     * describes the change and gets four pictures in which only the painted part changed; regenerating with another
     * prompt goes back through Generate2Activity to new pictures.
     */
    @Test
    public void inpaintsThePaintedPart() throws Exception {
        // Media access is allowed first, so the picker lists its images at once.
        Harness.allowMedia();
        PrefManager prefs = Harness.prefs();
        prefs.setInt("credit", 2);
        MainActivity main = Harness.mainScreen().get();
        SelectMixActivity picker = Harness.openTool(main, R.id.toolInpaint);
        assertEquals("Inpainting", ((TextView) picker.findViewById(R.id.tv_header_title)).getText().toString());
        Harness.tap(picker.findViewById(R.id.rv_image_list), 0);

        Crop2Activity crop = Harness.follow(Crop2Activity.class);
        // Lets the screen settle before the ratio is tapped.
        Harness.settle(100);
        // Position 2 of the ratio list is 4:5, as the layout check below shows.
        Harness.tap(crop.findViewById(R.id.ratioRecyclerView), 2);
        crop.findViewById(R.id.done).performClick();

        InpaintActivity inpaint = Harness.follow(InpaintActivity.class);
        Harness.settle(100);
        View canvas = inpaint.drawingView;
        int w = canvas.getWidth(), h = canvas.getHeight();
        // 4:5 within 5 px: 400 x 500 gives 400 * 5 = 500 * 4 = 2000.
        assertTrue("the picture is laid out 4:5", w > 0 && Math.abs(w * 5 - h * 4) <= 5);
        SeekBar size = inpaint.findViewById(R.id.brushSizeSeekBar);
        size.setProgress(30);
        assertEquals("30", inpaint.brushSizeLabel.getText().toString());
        // Two strokes at 30% and 70% of the height; the eraser then covers 10% to 90% at 70%, more
        // than the second stroke's 20% to 80%.
        stroke(canvas, w * 0.2f, h * 0.3f, w * 0.8f, h * 0.3f);
        stroke(canvas, w * 0.2f, h * 0.7f, w * 0.8f, h * 0.7f);
        inpaint.eraserButton.performClick();
        stroke(canvas, w * 0.1f, h * 0.7f, w * 0.9f, h * 0.7f);
        inpaint.findViewById(R.id.inpaintNext).performClick();

        InPaintPromptActivity prompt = Harness.follow(InPaintPromptActivity.class);
        Bitmap mask = BitmapFactory.decodeFile(prompt.filePath);
        Bitmap picture = BitmapFactory.decodeFile(prompt.realImage);
        // Mask and picture are both saved at the drawing view's width, so pixels line up.
        assertEquals(w, mask.getWidth());
        assertEquals(w, picture.getWidth());
        // A point 25 px below the first line is painted only if the brush reaches that far.
        assertTrue("painted with the wider brush", bright(mask.getPixel(w / 2, (int) (h * 0.3f) + 25)));
        assertTrue("erased", !bright(mask.getPixel(w / 2, (int) (h * 0.7f))));
        assertTrue("untouched", !bright(mask.getPixel(w / 2, h / 2)));
        prompt.promptInput.setText("a red balloon");
        // The toolbar is the generate action; it spends one credit: 2 becomes 1.
        prompt.toolbarLayout.performClick();
        assertEquals(1, prefs.getInt("credit"));

        Harness.follow(Generate2Activity.class);
        ResultActivity result = Harness.follow(ResultActivity.class);
        assertTrue(result.img1, result.img1.startsWith(Harness.server().baseUrl() + "result/"));
        Bitmap shown = Harness.shown(result.resultImage);
        // Scaled to the mask's size so the same coordinates compare; false means no filtering.
        Bitmap made = Bitmap.createScaledBitmap(shown, w, h, false);
        // Changed on the painted line, unchanged at the centre, which was never painted.
        assertTrue("the painted part changed", differs(made.getPixel(w / 2, (int) (h * 0.3f)), picture.getPixel(w / 2, (int) (h * 0.3f))));
        assertTrue("the rest stayed", !differs(made.getPixel(w / 2, h / 2), picture.getPixel(w / 2, h / 2)));
        Harness.waitFor("the other three pictures", () -> result.previewImage3.getDrawable() != null);

        result.squareLayout2.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.sheet_prompt_text)).setText("a blue balloon");
        sheet.findViewById(R.id.sheet_generate).performClick();
        // Regenerating spends the last credit: 1 becomes 0.
        assertEquals(0, prefs.getInt("credit"));
        Generate2Activity again = Harness.follow(Generate2Activity.class);
        assertEquals("a blue balloon", again.prompt);
        // Regeneration reuses the mask and picture files of the first run.
        assertEquals(prompt.filePath, again.filePath);
        assertEquals(prompt.realImage, again.realImage);
        ResultActivity second = Harness.follow(ResultActivity.class);
        Bitmap redone = Bitmap.createScaledBitmap(Harness.shown(second.resultImage), w, h, false);
        assertTrue("a new picture for the new prompt", differs(redone.getPixel(w / 2, (int) (h * 0.3f)), made.getPixel(w / 2, (int) (h * 0.3f))));
        assertTrue(!differs(redone.getPixel(w / 2, h / 2), picture.getPixel(w / 2, h / 2)));
    }

    /**
     * The prompt screen's gate: no credit only shows the toast; an empty prompt goes on as any other and spends the
     * credit; a premium user spends none.
     */
    @Test
    public void promptNeedsACreditButNoText() throws Exception {
        Harness.returningUser();
        Harness.allowMedia();
        PrefManager prefs = Harness.prefs();
        // A 40 x 50 picture, the 4:5 of the intent's ratio.
        AppConfig.previewBitmap = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InPaintPromptActivity.class)
                .putExtra("ratio", "2").putExtra("selectedRatioName", "4:5").putExtra("filePath", "/tmp/inpaint.jpg")
                .putExtra("realImage", "/tmp/realImage.jpg").putExtra("tool", "Inpainting");
        InPaintPromptActivity prompt = Robolectric.buildActivity(InPaintPromptActivity.class, intent).setup().get();

        prefs.setInt("credit", 0);
        prompt.toolbarLayout.performClick();
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertNull(Harness.nextStarted());

        prefs.setInt("credit", 1);
        prompt.toolbarLayout.performClick();
        Intent next = Harness.nextStarted();
        assertEquals(Generate2Activity.class.getName(), next.getComponent().getClassName());
        // An empty prompt is passed on as "", not stopped.
        assertEquals("", next.getStringExtra("prompt"));
        assertEquals(0, prefs.getInt("credit"));

        prefs.setIsPremium(true);
        // A new screen, since the first one has already gone on to Generate2Activity.
        prompt = Robolectric.buildActivity(InPaintPromptActivity.class, intent).setup().get();
        prompt.toolbarLayout.performClick();
        assertNotNull(Harness.nextStarted());
        // Premium goes on with 0 credit and spends none.
        assertEquals(0, prefs.getInt("credit"));
    }

    /** A picture upload that the storage refuses ends the generating screen with the failure message. */
    @Test
    public void aRefusedUploadSaysSo() throws Exception {
        Harness.mainScreen();
        AppConfig.realImageBitmap = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        File picture = File.createTempFile("realImage", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            AppConfig.realImageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The storage refuses the next upload with 500.
        Harness.server().failNext("upload", 500, "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Generate2Activity.class).putExtra("prompt", "a red balloon")
                .putExtra("filePath", picture.getPath()).putExtra("realImage", picture.getPath()).putExtra("tool", "Inpainting");
        Generate2Activity generate = Robolectric.buildActivity(Generate2Activity.class, intent).setup().get();
        Harness.waitFor("the screen closes", generate::isFinishing);
        assertEquals("something went wrong!!", ShadowToast.getTextOfLatestToast());
    }

    /** One finger drawn across the view. */
    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // One touch down, 10 moves 10 ms apart to the end point, and up at 120 ms.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    static boolean bright(int pixel) {
        // Bright when any channel exceeds 64 of 255.
        return Math.max(Color.red(pixel), Math.max(Color.green(pixel), Color.blue(pixel))) > 64;
    }

    static boolean differs(int a, int b) {
        // Two colours differ when the summed difference of the three channels exceeds 30.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) > 30;
    }
}
