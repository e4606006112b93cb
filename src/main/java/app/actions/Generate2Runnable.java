/*
 * Runs the progress count of Generate2Activity on a blocking thread. Code 0 counts the activity's
 * counter up to 100 and posts each step to the activity's handler. It pauses at 70 on the
 * activity's lock unless the result image has already arrived, and at 100 it opens ResultActivity
 * with the generation details and finishes. Any other code just finishes the activity. The
 * counter, the isPaused flag and the lock are shared with GeneratedBitmapTarget, which notifies
 * the same lock.
 */
package app.actions;

import android.content.Intent;

import ads.request.DispatchRunnable;

import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.ResultActivity;

public final class Generate2Runnable implements Runnable {
    public final int action;
    public final Generate2Activity activity;

    public Generate2Runnable(Generate2Activity generate2Activity, int action) {
        this.action = action;
        this.activity = generate2Activity;
    }

    @Override
    public final void run() {
        // Case 0 leaves only through a return inside its loop, so it never falls into default.
        switch (action) {
            case 0:
                while (true) {
                    Generate2Activity activity = this.activity;
                    int progress = activity.counter;
                    if (progress >= 100) {
                        return;
                    }
                    progress++;
                    activity.counter = progress;
                    // Each step is posted through the activity's handler as DispatchRunnable code
                    // 5. The sleeps and the wait below block this thread, so running it on the
                    // main thread would freeze the UI.
                    activity.handler.post(new DispatchRunnable(this, 5));
                    // progress advances slowly up to 70, then faster
                    if (this.activity.counter < 70) {
                        // Counts 1 to 69 each sleep 100 ms, about 6.9 s in all, and counts 70 to
                        // 100 each sleep 20 ms, about 0.62 s, not counting the pause at 70.
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(20L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // True once, on the step that set 100. The next pass sees 100 and returns.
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
                        intent.putExtra("realImage", this.activity.realImage);
                        intent.putExtra("tool", this.activity.tool);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                    Generate2Activity current = this.activity;
                    // pause at 70 until the loaded result image notifies the lock
                    if (current.counter == 70 && !current.isPaused) {
                        // Marks the pause; GeneratedBitmapTarget clears it after its notify.
                        current.isPaused = true;
                        Object lock = current.lock;
                        synchronized (lock) {
                            try {
                                // The picture may have come, and woken no one, before the count
                                // reached 70.
                                if (!Generate2Activity.isUploading || Generate2Activity.isGenerating) {
                                    // Skipped exactly when isUploading is true and isGenerating is
                                    // false, the same state in which GeneratedBitmapTarget has
                                    // already made its notify.
                                    current.lock.wait();
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            default:
                this.activity.finish();
                return;
        }
    }
}
