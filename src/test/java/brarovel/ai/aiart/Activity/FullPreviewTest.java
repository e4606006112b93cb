package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;

/** The face swap result shown whole, and compared with the template it was made on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullPreviewTest {

    @BeforeClass
    public static void backend() throws Exception {
        Harness.server();
    }

    @Test
    public void theResultShowsWholeAndComparesWithTheTemplate() throws Exception {
        SwapResultActivity result = SwapSteps.swapResult(3);
        Bitmap swapped = Harness.shown(result.resultImage);

        // Held down, the compare button shows the template without the face; let go, the result again.
        result.compareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Bitmap template = Harness.shown(result.resultImage);
        // Held down, the picture shown is the template, without the swapped face.
        assertFalse(SwapSteps.near(SwapSteps.FACE, SwapSteps.head(template)));
        assertEquals(swapped.getWidth(), template.getWidth());
        // A corner pixel matches the result, so only the face area was changed.
        assertTrue(SwapSteps.near(swapped.getPixel(20, 20), template.getPixel(20, 20)));
        result.compareButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Let go, the very same result bitmap is shown again.
        assertSame(swapped, Harness.shown(result.resultImage));

        result.resultImage.performClick();
        FullPreviewActivity preview = Harness.open(FullPreviewActivity.class).get();
        // The preview shows the same bitmap object as the result screen.
        assertSame(swapped, Harness.shown(preview.previewImage));
        preview.findViewById(R.id.back).performClick();
        assertTrue(preview.isFinishing());
    }
}
