package gestures;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import brarovel.ai.aiart.Activity.OutPaintActivity;
import config.AppConfig;

/**
 * The outpaint preview: one finger drags the picture inside the frame, two fingers zoom it (never
 * larger than it first fits, never out of the frame). Run as a task, it measures where the picture
 * sits: canvasWidth/canvasHeight (the frame) and offsetX/offsetY (the picture's corner), in the
 * picture's own pixels, and draws the picture on that canvas into AppConfig.bitmap for upload.
 */
public final class OutPaintTouchListener implements View.OnTouchListener, Runnable {
    public final OutPaintActivity activity;
    public final int kind;
    private final ScaleGestureDetector scaleDetector;

    public OutPaintTouchListener(OutPaintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                View image = OutPaintTouchListener.this.activity.previewImage;
                // Scale stays within 0.3 to 1. For example, a 1.2 pinch at 0.9 gives 1, not 1.08.
                float scale = Math.max(0.3f, Math.min(1f, image.getScaleX() * detector.getScaleFactor()));
                image.setScaleX(scale);
                image.setScaleY(scale);
                // Zooming changes the shown size, so the position is clamped again without moving
                // it.
                keepInside(0, 0);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        OutPaintActivity a = activity;
        // The detector sees every event first, so a pinch is tracked while drags are handled
        // below.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.touchStartX = event.getRawX();
                a.touchStartY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Nothing is dragged during a pinch or with two fingers down, so zooming does not
                // also shift the picture.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    keepInside(event.getRawX() - a.touchStartX, event.getRawY() - a.touchStartY);
                }
                // The start point is reset on every move, so each step moves the picture by the
                // change since the last event.
                a.touchStartX = event.getRawX();
                a.touchStartY = event.getRawY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen continues the drag from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                // Raw minus local x is the view's offset on screen; adding it to the remaining
                // finger's local x puts that finger in screen coordinates.
                a.touchStartX = event.getX(remaining) + (event.getRawX() - event.getX());
                a.touchStartY = event.getY(remaining) + (event.getRawY() - event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                // Measuring on lift keeps the upload canvas in step with where the picture was
                // left.
                run();
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the picture by (dx, dy), then keeps its shown area inside the frame.
     */
    private void keepInside(float dx, float dy) {
        View image = activity.previewImage;
        View frame = activity.previewContainer;
        float shownWidth = image.getWidth() * image.getScaleX();
        float shownHeight = image.getHeight() * image.getScaleY();
        // With the scale pivot in the middle, the shown picture starts this far right of getX().
        float insetX = (image.getWidth() - shownWidth) / 2f;
        float insetY = (image.getHeight() - shownHeight) / 2f;
        // The shown edges stay inside the frame. Example: width 400 at scale 0.5 shows 200 with
        // inset 100, so x runs from -100 to frame width minus 300.
        float x = Math.max(-insetX, Math.min(image.getX() + dx, frame.getWidth() - shownWidth - insetX));
        float y = Math.max(-insetY, Math.min(image.getY() + dy, frame.getHeight() - shownHeight - insetY));
        image.setX(x);
        image.setY(y);
    }

    @Override
    public void run() {
        OutPaintActivity a = activity;
        View image = a.previewImage;
        View frame = a.previewContainer;
        Bitmap source = AppConfig.sourceBitmap;
        float shownWidth = image.getWidth() * image.getScaleX();
        // Nothing is measured before layout or without a source picture, and the earlier
        // AppConfig.bitmap stays.
        if (source == null || shownWidth <= 0 || frame.getWidth() <= 0) {
            return;
        }
        // Picture pixels per screen pixel.
        float scale = source.getWidth() / shownWidth;
        int[] frameLocation = new int[2];
        int[] imageLocation = new int[2];
        frame.getLocationOnScreen(frameLocation);
        image.getLocationOnScreen(imageLocation);
        a.offsetX = Math.round((imageLocation[0] - frameLocation[0]) * scale);
        a.offsetY = Math.round((imageLocation[1] - frameLocation[1]) * scale);
        // The canvas is never smaller than the picture, even where the frame shows less of it.
        a.canvasWidth = Math.max(source.getWidth(), Math.round(frame.getWidth() * scale));
        a.canvasHeight = Math.max(source.getHeight(), Math.round(frame.getHeight() * scale));
        // A new ARGB_8888 bitmap starts transparent, so the area the picture does not cover stays
        // transparent.
        Bitmap canvasBitmap = Bitmap.createBitmap(a.canvasWidth, a.canvasHeight, Bitmap.Config.ARGB_8888);
        new Canvas(canvasBitmap).drawBitmap(source, a.offsetX, a.offsetY, null);
        AppConfig.bitmap = canvasBitmap;
    }
}
