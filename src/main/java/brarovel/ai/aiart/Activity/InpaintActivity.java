package brarovel.ai.aiart.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.actions.BrushSizeChangeListener;
import app.actions.EraserToggleClickListener;
import app.actions.InpaintSaveClickListener;
import base.BaseActivity;
import config.AppConfig;

import brarovel.ai.aiart.R;

/**
 * Inpainting step: the user paints a mask over the picture (brush), wipes part of it (eraser) and
 * sets the brush size; saving keeps both layers and goes on to the prompt screen.
 */
public class InpaintActivity extends BaseActivity {

    /**
     * The brush shared with the size and brush/eraser listeners.
     */
    public static Paint strokePaint;

    public View drawingView;
    public View ratioLayout;
    public TextView brushSizeLabel;
    public View brushButton, eraserButton;
    public TextView brushLabel, eraserLabel;
    public String ratio, selectedRatioName, tool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inpaint);

        ratio = getIntent().getStringExtra("ratio");
        selectedRatioName = getIntent().getStringExtra("selectedRatioName");
        tool = getIntent().getStringExtra("tool");

        // The paint must exist before the stroke width is set and before the brush listener runs
        // below.
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        // White strokes on the transparent layer form the mask.
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // The picture layer keeps the bitmap's own shape, so both snapshots match it.
        Bitmap bitmap = AppConfig.sourceBitmap;
        FrameLayout canvasLayout = findViewById(R.id.canvasLayout);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) canvasLayout.getLayoutParams();
        // A 1024x768 bitmap gives "1024:768". The drawing layer fills this frame, so it shares the
        // picture's shape.
        params.dimensionRatio = bitmap.getWidth() + ":" + bitmap.getHeight();
        canvasLayout.setLayoutParams(params);
        ((ImageView) findViewById(R.id.sourceImage)).setImageBitmap(bitmap);
        ratioLayout = findViewById(R.id.ratioLayout);
        // The drawing view is added after the picture, so it is drawn on top of it.
        drawingView = new DrawingView(this);
        canvasLayout.addView(drawingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        brushSizeLabel = findViewById(R.id.brushSizeLabel);
        SeekBar brushSize = findViewById(R.id.brushSizeSeekBar);
        brushSize.setOnSeekBarChangeListener(new BrushSizeChangeListener(this, 0));
        // The width is twice the seek bar value: progress 15 gives a 30 px stroke, while the label
        // shows 15.
        strokePaint.setStrokeWidth(brushSize.getProgress() * 2);
        brushSizeLabel.setText(brushSize.getProgress() + "");

        brushButton = findViewById(R.id.brushButton);
        eraserButton = findViewById(R.id.eraserButton);
        brushLabel = findViewById(R.id.brushLabel);
        eraserLabel = findViewById(R.id.eraserLabel);
        int activeColor = Color.parseColor("#8B5CF6");
        int inactiveColor = Color.parseColor("#2A2A2A");
        int textColor = Color.WHITE;
        EraserToggleClickListener brushListener = new EraserToggleClickListener(this, activeColor, inactiveColor, textColor, 0);
        brushButton.setOnClickListener(brushListener);
        eraserButton.setOnClickListener(new EraserToggleClickListener(this, activeColor, inactiveColor, textColor, 1));
        // Clicking the brush listener once starts the screen with the brush selected and both
        // buttons coloured.
        brushListener.onClick(brushButton);

        // Next and back share one listener class, told apart by 0 and 1.
        findViewById(R.id.inpaintNext).setOnClickListener(new InpaintSaveClickListener(this, 0));
        findViewById(R.id.inpaintBack).setOnClickListener(new InpaintSaveClickListener(this, 1));
    }

    /**
     * Writes the bitmap as JPEG into the cache under fileName (replacing an older one) and returns
     * its path.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap, String fileName) {
        // The file name is fixed, so each save replaces the previous file of that name.
        File file = new File(context.getCacheDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * The mask layer: each finger move draws a stroke with strokePaint into its own bitmap, so the
     * eraser (CLEAR) wipes strokes back to transparent.
     */
    public static class DrawingView extends View {
        /**
         * The layer has the view's size in screen pixels, not the picture's size.
         */
        private Bitmap layer;
        private Canvas layerCanvas;
        private float lastX, lastY;

        public DrawingView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A zero size is skipped. Any new size replaces the layer, and the strokes drawn so
            // far are lost.
            if (w > 0 && h > 0) {
                layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                layerCanvas = new Canvas(layer);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (layer != null) {
                canvas.drawBitmap(layer, 0, 0, null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // No layer exists before the first layout, so touches are not taken until then.
            if (layerCanvas == null) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            // getAction keeps the pointer index bits, so a second finger's down and up events land
            // in default and are ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = x;
                    lastY = y;
                    // A tap with no move still leaves a round dot of the stroke width.
                    layerCanvas.drawPoint(x, y, strokePaint);
                    break;
                case MotionEvent.ACTION_MOVE:
                // UP also draws the last segment, from the last move point to the lift point.
                case MotionEvent.ACTION_UP:
                    layerCanvas.drawLine(lastX, lastY, x, y, strokePaint);
                    lastX = x;
                    lastY = y;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }
    }
}
