package base;

import android.app.AlertDialog;
import android.view.View;

import app.explore.ui.DetailFragment;
import brarovel.ai.aiart.Model.InspirationItem;

/**
 * "Use prompt" in an inspiration's dialog: the prompt goes into the create tab's input, the dialog
 * closes and the tab scrolls back to the top.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final DetailFragment fragment;
    public final InspirationItem item;
    public final View view;
    public final AlertDialog dialog;

    public PromptClickListener(DetailFragment fragment, InspirationItem item, View view, AlertDialog dialog) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Replaces whatever was already typed in the create tab's input.
        fragment.promptInput.setText(item.getPrompt());
        // The dialog closes before the tab scrolls.
        dialog.dismiss();
        fragment.scrollView.smoothScrollTo(0, 0);
    }
}
