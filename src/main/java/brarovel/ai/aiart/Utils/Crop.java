package brarovel.ai.aiart.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holder of the crop view used by the crop screens.
 */
public class Crop {

    /**
     * Shows a picture with a crop window on it. The window keeps a fixed aspect ratio or is free;
     * it is moved by dragging inside it and resized by dragging a corner. getCroppedImage() returns
     * the part of the picture under the window, in the picture's own pixels. In a layout it is
     * named {@code brarovel.ai.aiart.Utils.Crop$CropImageView}.
     */
    public static class CropImageView extends View {
        private static final int MODE_NONE = 0, MODE_MOVE = 1, MODE_RESIZE = 2;

        private Bitmap bitmap;
        private final RectF imageRect = new RectF();
        private final RectF cropRect = new RectF();
        private boolean fixedAspectRatio;
        /**
         * When the ratio is fixed, both numbers must be positive, since each one divides the other
         * side's length.
         */
        private int aspectX = 1, aspectY = 1;
        private int mode = MODE_NONE;
        private float anchorX, anchorY, dirX, dirY, lastX, lastY;
        private final Paint shadePaint = new Paint();
        private final Paint borderPaint = new Paint();
        private final float touchRadius;
        private final float minSize;

        public CropImageView(Context context) {
            this(context, null);
        }

        public CropImageView(Context context, AttributeSet attrs) {
            super(context, attrs);
            float density = context.getResources().getDisplayMetrics().density;
            // At density 2, the touch radius is 48 px and the minimum window side is 80 px.
            touchRadius = 24 * density;
            minSize = 40 * density;
            // An alpha of 150 out of 255 darkens the picture outside the window by about 59 %.
            shadePaint.setColor(Color.argb(150, 0, 0, 0));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2 * density);
        }

        public void setImageBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            layoutImage();
            invalidate();
        }

        public void setFixedAspectRatio(boolean fixedAspectRatio) {
            this.fixedAspectRatio = fixedAspectRatio;
            // Any change to the ratio setting throws away the window the user has set.
            resetCrop();
            invalidate();
        }

        public void setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            resetCrop();
            invalidate();
        }

        /**
         * The picture under the crop window; null before a picture is set.
         */
        public Bitmap getCroppedImage() {
            if (bitmap == null) {
                return null;
            }
            // Before layout, the whole bitmap is returned as it is, not copied.
            if (imageRect.width() <= 0 || imageRect.height() <= 0) {
                return bitmap;
            }
            // This maps view pixels to bitmap pixels. A 2000 px picture shown 500 px wide gives a
            // scale of 4, so a window 50 px in from the picture's left edge starts at x 200.
            float scale = bitmap.getWidth() / imageRect.width();
            // The clamps keep the area inside the bitmap. The Math.max(1, ...) calls keep it at
            // least 1 px, since createBitmap rejects a zero size.
            int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
            int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
            int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width() * scale));
            int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height() * scale));
            return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutImage();
        }

        /**
         * Fits the picture inside the view, centred, then resets the window.
         */
        private void layoutImage() {
            int w = getWidth() - getPaddingLeft() - getPaddingRight();
            int h = getHeight() - getPaddingTop() - getPaddingBottom();
            // Padding is left out of the space the picture may use.
            if (bitmap == null || w <= 0 || h <= 0) {
                imageRect.setEmpty();
                cropRect.setEmpty();
                return;
            }
            // Fit-centre: 4000x3000 in a 1000x1000 space gives a scale of 0.25, so 1000x750 with a
            // 125 px top offset.
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float iw = bitmap.getWidth() * scale;
            float ih = bitmap.getHeight() * scale;
            float left = getPaddingLeft() + (w - iw) / 2f;
            float top = getPaddingTop() + (h - ih) / 2f;
            imageRect.set(left, top, left + iw, top + ih);
            // Every layout pass resets the window.
            resetCrop();
        }

        /**
         * The largest window of the chosen ratio, centred; the whole picture when the ratio is free.
         */
        private void resetCrop() {
            if (imageRect.isEmpty()) {
                return;
            }
            if (!fixedAspectRatio) {
                cropRect.set(imageRect);
                return;
            }
            float w = imageRect.width();
            // A 16:9 ratio on an 800 px wide picture gives a 450 px high window. If that is taller
            // than the picture, the height is fitted instead.
            float h = w * aspectY / aspectX;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * aspectX / aspectY;
            }
            float left = imageRect.centerX() - w / 2f;
            float top = imageRect.centerY() - h / 2f;
            cropRect.set(left, top, left + w, top + h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null || imageRect.isEmpty()) {
                return;
            }
            canvas.drawBitmap(bitmap, null, imageRect, null);
            // Four strips shade the area around the window. Top and bottom span the full width;
            // left and right span only the window's height.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
            canvas.drawRect(cropRect, borderPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (cropRect.isEmpty()) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mode = MODE_NONE;
                    // Corners are tested in this order, and the first hit wins when a small window
                    // puts two corners within reach.
                    float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                            {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
                    for (float[] corner : corners) {
                        if (Math.abs(x - corner[0]) <= touchRadius && Math.abs(y - corner[1]) <= touchRadius) {
                            // The opposite corner stays put while this one follows the finger.
                            anchorX = corner[0] == cropRect.left ? cropRect.right : cropRect.left;
                            anchorY = corner[1] == cropRect.top ? cropRect.bottom : cropRect.top;
                            // Each value is -1 or 1: the direction from the anchor to the dragged
                            // corner. Dragging the top-left corner gives -1, -1.
                            dirX = Math.signum(corner[0] - anchorX);
                            dirY = Math.signum(corner[1] - anchorY);
                            mode = MODE_RESIZE;
                            break;
                        }
                    }
                    if (mode == MODE_NONE && cropRect.contains(x, y)) {
                        mode = MODE_MOVE;
                    }
                    lastX = x;
                    lastY = y;
                    if (mode != MODE_NONE) {
                        // Keeps parents, such as a scroll view, from taking over the drag.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Returning false for a touch outside the window means the rest of that
                    // gesture is not delivered here.
                    return mode != MODE_NONE;
                case MotionEvent.ACTION_MOVE:
                    if (mode == MODE_MOVE) {
                        // The step is clamped so the window stays on the picture. With 30 px left
                        // to the right edge, a 50 px move shifts it by 30.
                        float dx = Math.max(imageRect.left - cropRect.left, Math.min(x - lastX, imageRect.right - cropRect.right));
                        float dy = Math.max(imageRect.top - cropRect.top, Math.min(y - lastY, imageRect.bottom - cropRect.bottom));
                        cropRect.offset(dx, dy);
                    } else if (mode == MODE_RESIZE) {
                        resizeTo(x, y);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = MODE_NONE;
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Moves the dragged corner to the finger, inside the picture, no smaller than minSize and
         * in the chosen ratio when it is fixed.
         */
        private void resizeTo(float x, float y) {
            float maxW = dirX > 0 ? imageRect.right - anchorX : anchorX - imageRect.left;
            float maxH = dirY > 0 ? imageRect.bottom - anchorY : anchorY - imageRect.top;
            // The size follows the finger's distance along dir, capped by the room to the
            // picture's edge. It is at least minSize unless the room is smaller: with minSize 80
            // and room 60, it stays at 60.
            float w = Math.max(Math.min(minSize, maxW), Math.min((x - anchorX) * dirX, maxW));
            float h = Math.max(Math.min(minSize, maxH), Math.min((y - anchorY) * dirY, maxH));
            // The height follows from the width. If that height does not fit, the width shrinks to
            // match, which can take it below minSize.
            if (fixedAspectRatio) {
                h = w * aspectY / aspectX;
                if (h > maxH) {
                    h = maxH;
                    w = h * aspectX / aspectY;
                }
            }
            float endX = anchorX + w * dirX;
            float endY = anchorY + h * dirY;
            // Taking min and max keeps left above right and top above bottom, whichever corner is
            // dragged.
            cropRect.set(Math.min(anchorX, endX), Math.min(anchorY, endY), Math.max(anchorX, endX), Math.max(anchorY, endY));
        }
    }
}
