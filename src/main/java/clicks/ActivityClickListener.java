package clicks;

import android.content.Intent;
import android.view.View;

import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Activity.SwapActivity;

/**
 * Kind 5: the face-swap screen's add button opens the photo picker in face mode.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final SwapActivity activity;
    public final int kind;

    public ActivityClickListener(SwapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The kind is not read. Every click opens the picker with tool set to "Face Swap".
        Intent intent = new Intent(activity, SelectMixActivity.class);
        intent.putExtra("tool", "Face Swap");
        activity.startActivity(intent);
    }
}
