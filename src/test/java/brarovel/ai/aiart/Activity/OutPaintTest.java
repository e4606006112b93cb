package brarovel.ai.aiart.Activity;

import static brarovel.ai.aiart.Activity.InpaintTest.bright;
import static brarovel.ai.aiart.Activity.InpaintTest.differs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;
import config.AppConfig;

/**
 * Outpainting: from the main screen's outpaint tool through the picker to the frame where the user sets the
 * canvas, and the stand-in backend's grown picture on SwapResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutPaintTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test of the class, so the backend answers every request the screens
        // make here.
        Harness.server();
    }

    /**
     * A free user picks a sample, chooses 3:2, pinches the picture smaller and drags it to the frame's top left
     * corner: the grown picture is that frame, with the picture in its corner.
     */
    @Test
    public void growsThePictureAsTheUserSetIt() throws Exception {
        Harness.allowMedia();
        PrefManager prefs = Harness.prefs();
        // One credit, which the apply click must spend: it is checked to be 0 right after.
        prefs.setInt("credit", 1);
        MainActivity main = Harness.mainScreen().get();
        SelectMixActivity picker = Harness.openTool(main, R.id.toolOutpaint);
        assertEquals("Outpainting", ((TextView) picker.findViewById(R.id.tv_header_title)).getText().toString());
        Harness.tap(picker.findViewById(R.id.rv_image_list), 0);

        OutPaintActivity outPaint = Harness.follow(OutPaintActivity.class);
        // Wait before reading AppConfig.sourceBitmap, so the picture the frame shows has loaded.
        Harness.settle(2500);
        Bitmap picture = AppConfig.sourceBitmap;
        // Scroll first so row 8 is laid out; a RecyclerView only binds the rows in view, and the
        // tap needs the row's view.
        outPaint.ratioList.scrollToPosition(8);
        Harness.settle(100);
        Harness.tap(outPaint.ratioList, 8);
        Harness.settle(100);
        View frame = outPaint.previewContainer;
        // Row 8 gives 3:2: width * 2 equals height * 3, e.g. 600 x 400 gives 1200 = 1200, within 3
        // px for rounding.
        assertEquals(frame.getWidth() * 2f, frame.getHeight() * 3f, 3f);
        View image = outPaint.previewImage;
        // The range allows the screen to clamp or damp the pinch rather than apply 0.6 exactly.
        pinch(image, 0.6f);
        float zoom = image.getScaleX();
        assertTrue("zoomed out: " + zoom, zoom < 0.9f && zoom >= 0.3f);
        // 2000 px is more than any frame, so the picture stops wherever the screen holds it; the
        // asserts expect that to be the frame's top-left corner.
        drag(image, -2000, -2000);
        // Scaling is about the view's centre (the default pivot), so the drawn edge sits half the
        // lost size in: width 1000 at zoom 0.6 puts it 200 px right of getX().
        float left = image.getX() + image.getWidth() * (1 - zoom) / 2;
        float top = image.getY() + image.getHeight() * (1 - zoom) / 2;
        assertEquals(0f, left, 0.5f);
        assertEquals(0f, top, 0.5f);

        outPaint.applyButton.performClick();
        // The credit is taken on the click, before any result comes back.
        assertEquals(0, prefs.getInt("credit"));
        assertEquals(View.VISIBLE, outPaint.scalePanel.getVisibility());
        Harness.settle(2500);

        SwapResultActivity result = Harness.follow(SwapResultActivity.class);
        Bitmap grown = Harness.shown(result.resultImage);
        // Picture pixels per screen pixel: a 1200 px picture shown 1000 px wide at zoom 0.6 gives
        // 1200 / 600 = 2, so a 400 px tall frame should come back 800 px tall.
        float perPixel = picture.getWidth() / (image.getWidth() * zoom);
        assertEquals(frame.getHeight() * perPixel, grown.getHeight(), 2f);
        // 3:2 means width = 1.5 x height.
        assertEquals(grown.getHeight() * 1.5f, grown.getWidth(), 3f);
        assertTrue("the picture sits in the corner", contains(grown, picture, 0, 0));
        // The bottom-right corner lies outside the shrunk picture in the top-left, so it is new
        // content; 3 px in keeps clear of the edge.
        assertTrue("the new part continues the picture", bright(grown.getPixel(grown.getWidth() - 3, grown.getHeight() - 3)));
    }

    /**
     * The help panel opens and closes; with no credit Generate only shows the toast; the scale bar's 150% tick makes
     * the frame half as large again as the picture, which stays in its middle.
     */
    @Test
    public void helpCreditAndScale() throws Exception {
        Harness.returningUser();
        Harness.allowMedia();
        PrefManager prefs = Harness.prefs();
        // The activity is built directly, without the picker, so the picture it works on is set
        // here by hand.
        AppConfig.sourceBitmap = BitmapFactory.decodeStream(
                RuntimeEnvironment.getApplication().getAssets().open("sample/sample_bg_one.webp"));
        Bitmap picture = AppConfig.sourceBitmap;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutPaintActivity.class)
                .putExtra("tool", "Outpainting");
        OutPaintActivity outPaint = Robolectric.buildActivity(OutPaintActivity.class, intent).setup().get();
        Harness.settle(2500);

        outPaint.prevButton.performClick();
        LottieAnimationView help = outPaint.findViewById(R.id.swipe_gesture);
        LottieAnimationView zoomHelp = outPaint.findViewById(R.id.swipe_gesture2);
        assertEquals(View.VISIBLE, outPaint.ratioPanel.getVisibility());
        // Lottie loads its compositions asynchronously; closing the panel before both load would
        // not show they load at all.
        Harness.waitFor("the help animations", () -> help.getComposition() != null && zoomHelp.getComposition() != null);
        outPaint.nextButton.performClick();
        assertEquals(View.GONE, outPaint.ratioPanel.getVisibility());

        outPaint.applyButton.performClick();
        // Neither credit nor premium: only a toast, and the scale panel stays hidden.
        assertEquals("Your limit is exceeded!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, outPaint.scalePanel.getVisibility());
        Harness.settle(2500);
        // Settle first so a start that happens after a delay would still be caught here.
        assertNull(Harness.nextStarted());

        // Switches to the scale bar, which hides the ratio list.
        outPaint.bottomOptionLayout.performClick();
        Harness.settle(100);
        assertEquals(View.GONE, outPaint.ratioList.getVisibility());
        View bar = outPaint.scaleSeekBar;
        long t = SystemClock.uptimeMillis();
        // A tap in the bar's middle lands on the 150% tick; down and up share one x.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 10, 0));
        Harness.settle(100);
        // A frame 1.5 times the picture leaves the picture at 1 / 1.5 ≈ 0.667 of it.
        assertEquals(1 / 1.5f, outPaint.previewImage.getScaleX(), 0.01f);

        // Premium lets apply through with no credit.
        prefs.setIsPremium(true);
        outPaint.applyButton.performClick();
        Harness.settle(2500);
        SwapResultActivity result = Harness.follow(SwapResultActivity.class);
        Bitmap grown = Harness.shown(result.resultImage);
        assertEquals(picture.getWidth() * 1.5f, grown.getWidth(), 2f);
        assertEquals(picture.getHeight() * 1.5f, grown.getHeight(), 2f);
        // Centred offsets, e.g. 1000 x 600 grown to 1500 x 900 gives dx = 250, dy = 150.
        int dx = (grown.getWidth() - picture.getWidth()) / 2, dy = (grown.getHeight() - picture.getHeight()) / 2;
        assertTrue("the picture sits in the middle", contains(grown, picture, dx, dy));
    }

    /** Whether big shows small at (x, y): nearly all of a grid of points agree. */
    static boolean contains(Bitmap big, Bitmap small, int x, int y) {
        int points = 0, off = 0;
        // Samples every 16th pixel both ways: 800 x 600 gives 50 x 38 = 1900 points, of which up
        // to 63 (1/30) may differ. (x + width, y + height) must stay inside big, or getPixel
        // throws.
        for (int j = 0; j < small.getHeight(); j += 16) {
            for (int i = 0; i < small.getWidth(); i += 16) {
                points++;
                off += differs(big.getPixel(x + i, y + j), small.getPixel(i, j)) ? 1 : 0;
            }
        }
        return off <= points / 30;
    }

    /** Two fingers moved apart by factor (below 1: together). */
    static void pinch(View view, float factor) {
        // The fingers start 600 px apart, level, either side of the centre.
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f, span = 300;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, cx - span, cy));
        // The pointer index is shifted into the action so the finger going down is pointer 1.
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - span, cy, cx + span, cy));
        for (int i = 1; i <= 10; i++) {
            // Linear steps from span to span * factor; at factor 0.6 step 1 is 300 * 0.96 = 288,
            // and step 10 is 180.
            float s = span * (1 + (factor - 1) * i / 10);
            view.dispatchTouchEvent(touch(t + i * 10, MotionEvent.ACTION_MOVE, cx - s, cy, cx + s, cy));
        }
        float s = span * factor;
        // The second finger lifts at the final spacing, so the last distance is the one that
        // counts.
        view.dispatchTouchEvent(touch(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - s, cy, cx + s, cy));
        // The final UP carries only the remaining finger.
        view.dispatchTouchEvent(touch(t + 130, MotionEvent.ACTION_UP, cx - s, cy));
    }

    /** One finger moved by (dx, dy). */
    static void drag(View view, float dx, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, x, y));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(touch(t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10));
        }
        view.dispatchTouchEvent(touch(t + 120, MotionEvent.ACTION_UP, x + dx, y + dy));
    }

    /** A touch event with one pointer per (x, y) pair. */
    static MotionEvent touch(long time, int action, float... xy) {
        // A trailing unpaired value is dropped.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their index, matching the index shifted into the ACTION_POINTER_*
            // codes.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The coordinates are taken as view-local because these events go straight to
        // dispatchTouchEvent.
        return MotionEvent.obtain(time, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
