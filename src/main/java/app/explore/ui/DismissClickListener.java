/*
 * Click handler that plays the fade-out animation on a given view of a DetailFragment. The dialog
 * it holds is handed on to an AnimationEndListener with code 1 rather than being touched here.
 */
package app.explore.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brarovel.ai.aiart.R;

public final class DismissClickListener implements View.OnClickListener {
    public final DetailFragment fragment;
    public final View view;
    public final AlertDialog dialog;

    public DismissClickListener(DetailFragment fragment, View view, AlertDialog dialog) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The animation is loaded against the fragment's activity, so requireActivity() throws if
        // the fragment is already detached when the click arrives.
        Animation animation = AnimationUtils.loadAnimation(fragment.requireActivity(),
            R.anim.fade_out);
        view.startAnimation(animation);
        // The listener is attached right after start; AnimationEndListener is given the dialog for when the
        // fade ends.
        animation.setAnimationListener(new AnimationEndListener(dialog, 1));
    }
}
