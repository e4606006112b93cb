/*
 * Handles the submit button of a feedback form on ResultActivity (mode 0) or SwapResultActivity
 * (any other mode). If at least one of the first five checkboxes is ticked, it shows the progress
 * bar, hides the submit layout, and after 2 seconds posts a DispatchRunnable that receives this
 * listener, using code 14 or 16. If none is ticked, it shows a toast and changes no views. The
 * other layouts and the message view are not read in onClick itself.
 */
package app.actions;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ads.request.DispatchRunnable;
import base.BaseActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class OptionsClickListener implements View.OnClickListener {
    public final BaseActivity owner;
    /**
     * Only indexes 0 to 4 are checked. An array with fewer than five entries throws
     * ArrayIndexOutOfBoundsException once the loop reaches past its end.
     */
    public final CheckBox[] checkBoxes;
    public final ProgressBar progressBar;
    public final LinearLayout submitLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout actionsLayout;
    public final LinearLayout thanksLayout;
    public final TextView messageView;
    public final int mode;

    public OptionsClickListener(final BaseActivity owner, final CheckBox[] checkBoxes, final ProgressBar progressBar, final LinearLayout submitLayout, final LinearLayout optionsLayout, final LinearLayout actionsLayout, final LinearLayout thanksLayout, final TextView messageView, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.checkBoxes = checkBoxes;
        this.progressBar = progressBar;
        this.submitLayout = submitLayout;
        this.optionsLayout = optionsLayout;
        this.actionsLayout = actionsLayout;
        this.thanksLayout = thanksLayout;
        this.messageView = messageView;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final CheckBox[] boxes = this.checkBoxes;
                // The loop stops at the first ticked box. For example, if only box 3 is ticked,
                // boxes 0 to 2 are skipped and a single runnable is posted at i = 3.
                for (int i = 0; i < 5; i++) {
                    if (boxes[i].isChecked()) {
                        progressBar.setVisibility(View.VISIBLE);
                        submitLayout.setVisibility(View.GONE);
                        // The Handler uses the calling thread's Looper, so the delayed step runs
                        // on the thread that handled the click.
                        new Handler().postDelayed(new DispatchRunnable(this, 14), 2000L);
                        return;
                    }
                }
                // The owner is cast to ResultActivity here and to SwapResultActivity in the other
                // branch, only to get a context for the toast.
                Toast.makeText(((ResultActivity) owner).getApplicationContext(), "Please select at least one option", Toast.LENGTH_SHORT).show();
                return;
            default:
                final CheckBox[] boxes2 = this.checkBoxes;
                for (int i = 0; i < 5; i++) {
                    if (boxes2[i].isChecked()) {
                        progressBar.setVisibility(View.VISIBLE);
                        submitLayout.setVisibility(View.GONE);
                        new Handler().postDelayed(new DispatchRunnable(this, 16), 2000L);
                        return;
                    }
                }
                Toast.makeText(((SwapResultActivity) owner).getApplicationContext(), "Please select at least one option", Toast.LENGTH_SHORT).show();
                return;
        }
    }


}
