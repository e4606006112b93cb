/*
 * Click listener for the brush and eraser buttons of the inpaint screen. Kind 0 switches the
 * shared static stroke paint to normal drawing (SRC_OVER), and any other kind to erasing (CLEAR).
 * Both force full alpha, then recolour the buttons: the tool being activated gets firstColor for
 * its tint and label, and the other tool gets secondColor as its tint and textColor on its label.
 */
package app.actions;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import brarovel.ai.aiart.Activity.InpaintActivity;

public final class EraserToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects brush mode, and any other value selects eraser mode.
     */
    public final int kind;
    /**
     * Tint and label colour of the tool being activated.
     */
    public final int firstColor;
    public final InpaintActivity activity;
    /**
     * Background tint of the tool being deactivated; its label uses textColor instead.
     */
    public final int secondColor;

    public final int textColor;

    public EraserToggleClickListener(InpaintActivity inpaintActivity, int firstColor, int secondColor, int textColor, int kind) {
        this.kind = kind;
        this.activity = inpaintActivity;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.textColor = textColor;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Paint paint = InpaintActivity.strokePaint;
                PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
                paint.setXfermode(porterDuffXfermode);
                // Alpha is reset to 255 after the transfer mode changes, so both modes draw at
                // full strength whatever alpha was set before.
                InpaintActivity.strokePaint.setAlpha(255);
                InpaintActivity inpaintActivity = this.activity;
                inpaintActivity.brushButton.setBackgroundTintList(ColorStateList.valueOf(firstColor));
                inpaintActivity.brushLabel.setTextColor(firstColor);
                inpaintActivity.eraserButton.setBackgroundTintList(ColorStateList.valueOf(secondColor));
                inpaintActivity.eraserLabel.setTextColor(textColor);
                return;
            default:
                Paint paint2 = InpaintActivity.strokePaint;
                // With CLEAR, each stroke sets the covered pixels to transparent, which is how the
                // eraser removes painted strokes.
                PorterDuffXfermode porterDuffXfermode2 = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
                paint2.setXfermode(porterDuffXfermode2);
                InpaintActivity.strokePaint.setAlpha(255);
                InpaintActivity inpaintActivity2 = this.activity;
                inpaintActivity2.eraserButton.setBackgroundTintList(ColorStateList.valueOf(firstColor));
                inpaintActivity2.eraserLabel.setTextColor(firstColor);
                inpaintActivity2.brushButton.setBackgroundTintList(ColorStateList.valueOf(secondColor));
                inpaintActivity2.brushLabel.setTextColor(textColor);
                return;
        }
    }
}
