/*
 * Seek bar listener shared by two screens and chosen by kind. Kind 0 sets the static inpaint
 * stroke paint width to twice the progress and shows the progress on the inpaint brush-size label.
 * Any other kind only shows the progress on the remix activity's label. Touch start and stop are
 * ignored.
 */
package app.actions;

import android.widget.SeekBar;

import base.BaseActivity;
import brarovel.ai.aiart.Activity.InpaintActivity;
import brarovel.ai.aiart.Activity.RemixActivity;

public final class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 requires owner to be an InpaintActivity and any other value a RemixActivity; otherwise the
     * cast in onProgressChanged fails.
     */
    public final int kind;
    public final BaseActivity owner;

    public BrushSizeChangeListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                // Width is doubled, so progress 15 gives a 30-pixel stroke; the paint is static,
                // so every drawing using strokePaint changes with it.
                InpaintActivity.strokePaint.setStrokeWidth(progress * 2);
                // The label shows the raw progress, not the doubled width.
                StringBuilder sb = new StringBuilder();
                sb.append(progress);
                sb.append("");
                ((InpaintActivity) this.owner).brushSizeLabel.setText(sb.toString());
                return;
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(progress);
                sb2.append("");
                ((RemixActivity) this.owner).promptLabel.setText(sb2.toString());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
