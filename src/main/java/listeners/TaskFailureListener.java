package listeners;

import android.util.Log;
import android.widget.Toast;

import brarovel.ai.aiart.Activity.SelectMixActivity;

import tasks.FailureCallback;

/**
 * The app's failure listener of a task: kinds 1 and 2 are the storage uploads of Generate2Activity
 * and GenerateActivity, whose failure is only logged (the generation goes on through its own
 * upload); kind 3 is SelectMixActivity's face detection, whose failure is shown to the user.
 */
public final class TaskFailureListener implements FailureCallback {
    public final Object owner;
    public final int kind;

    public TaskFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        // Kinds 1 and 2 only log, since the generation continues through its own upload. Any other
        // kind is treated as face detection.
        switch (kind) {
            case 1:
            case 2:
                Log.e("Upload", "Storage upload failed", e);
                return;
            default:
                // owner must be a SelectMixActivity here, or the cast throws ClassCastException.
                Toast.makeText((SelectMixActivity) owner, "Face detection failed, please select another photo", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
