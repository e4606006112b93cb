package prompt;

import android.content.Intent;

import app.explore.ui.PromptClickListener;
import brarovel.ai.aiart.Activity.ImagePromptActivity;

/**
 * Kind 1: the create tab's "image to prompt" link opens ImagePromptActivity (its prompt comes back
 * through AppConfig.prompt).
 */
public final class PromptCallback implements Runnable {
    public final PromptClickListener listener;
    public final int kind;

    public PromptCallback(PromptClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        listener.fragment.startActivity(new Intent(listener.fragment.requireActivity(), ImagePromptActivity.class));
    }
}
