package touch;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import brarovel.ai.aiart.Activity.ResultActivity;

/**
 * Kind 3, the result screen's compare button: while it is held the result view shows the picture
 * the result was made from (filePath); on release the result comes back.
 */
public final class ResultTouchListener implements View.OnTouchListener {
    public final ResultActivity activity;
    public final int kind;
    private Drawable shown;

    public ResultTouchListener(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The result's own drawable is kept so release can put the same one back without
                // reloading it.
                shown = activity.resultImage.getDrawable();
                // The source file is decoded on every press. decodeFile returns null if the file
                // cannot be read, which leaves the view empty while the button is held.
                activity.resultImage.setImageBitmap(BitmapFactory.decodeFile(activity.filePath));
                return true;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP, so the result comes back even when a parent takes the
            // gesture away.
            case MotionEvent.ACTION_CANCEL:
                activity.resultImage.setImageDrawable(shown);
                return true;
            // Moves and other actions are not consumed.
            default:
                return false;
        }
    }
}
