/*
 * Drives a GenerateActivity through its progress screen. Mode 0 only finishes the activity. Any
 * other mode steps the activity's counter up to 100, posting a DispatchRunnable with code 8 to the
 * activity's handler after each step and sleeping 100 ms per step below 70 and 50 ms from 70 on.
 * At 70 it blocks once on the activity's lock, guarded by isPaused, until other code notifies it.
 * At 100 it starts ResultActivity with the four result URLs, ratio, style, prompt and file path as
 * extras, then finishes the activity. The counter, isPaused and lock are activity fields that
 * other code also reads.
 */
package app.actions;

import android.content.Intent;

import ads.request.DispatchRunnable;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ResultActivity;

public final class ProgressRunnable implements Runnable {

    public final int mode;
    public final GenerateActivity activity;

    public ProgressRunnable(GenerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                break;
            default:
                // Advances the progress counter up to 100, then opens the result screen.
                while (true) {
                    // Checked before incrementing, so a counter already at or above 100 ends the
                    // run without posting or launching anything.
                    if (this.activity.counter >= 100) {
                        break;
                    }
                    GenerateActivity genAct = this.activity;
                    genAct.counter++;
                    GenerateActivity genAct2 = this.activity;
                    genAct2.handler.post(new DispatchRunnable(this, 8));
                    // The threshold is tested after the increment. Starting from 0, steps 1 to 69
                    // take 100 ms each (6.9 s) and steps 70 to 100 take 50 ms each (1.55 s).
                    if (this.activity.counter >= 70) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException interruptedException2) {
                            interruptedException2.printStackTrace();
                        }
                    }
                    // Exact equality means the launch happens only on the step that reaches 100;
                    // the check at the loop top then exits.
                    if (this.activity.counter == 100) {
                        Intent intent = new Intent(this.activity, ResultActivity.class);
                        intent.putExtra("img1", this.activity.resultUrl0);
                        intent.putExtra("img2", this.activity.resultUrl1);
                        intent.putExtra("img3", this.activity.resultUrl2);
                        intent.putExtra("img4", this.activity.resultUrl3);
                        intent.putExtra("selectedRatioName", this.activity.selectedRatioName);
                        intent.putExtra("styleName", this.activity.style);
                        intent.putExtra("styleIcon", this.activity.styleIcon);
                        intent.putExtra("prompt", this.activity.prompt);
                        intent.putExtra("ratio", this.activity.ratio);
                        intent.putExtra("filePath", this.activity.filePath);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                    GenerateActivity genAct5 = this.activity;
                    // Pause once at 70 until the lock is notified.
                    if (genAct5.counter == 70 && !genAct5.isPaused) {
                        // isPaused is set before waiting, so after wake-up the counter, still at
                        // 70, does not wait again; the next pass increments it to 71.
                        genAct5.isPaused = true;
                        Object lock = genAct5.lock;
                        synchronized (lock) {
                            try {
                                // wait() requires holding the lock's monitor, hence the
                                // synchronized block; an interruption only prints a trace and the
                                // loop carries on.
                                genAct5.lock.wait();
                            } catch (InterruptedException interruptedException3) {
                                interruptedException3.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }
}
