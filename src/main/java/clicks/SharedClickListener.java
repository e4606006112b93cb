package clicks;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.delegate.DelegateAdapter;
import app.explore.ui.HomeFragment;
import app.explore.ui.ItemCallbacks;

import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Intro.IntroActivity3;
import brarovel.ai.aiart.Intro.IntroActivity4;

/**
 * Shared click handler of the app; the kind picks what a click does and what owner holds.
 * 4, 5, 7, 8, 10: owner is a screen whose back button closes it. 6: owner is EnhanceActivity, its
 * premium button opens PrimeActivity. 9: owner is the prompt TextView, copied to the clipboard.
 * 12: owner is HomeFragment, its close button hides the banner. 13 to 16: owner is intro page 1
 * to 4, whose title goes to the next page (16: to the main screen).
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SharedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The owner's type depends on the kind, and a mismatched pair fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 6: {
                Activity activity = (Activity) this.owner;
                activity.startActivity(new Intent(activity, PrimeActivity.class));
                return;
            }
            case 9: {
                TextView textView = (TextView) this.owner;
                ClipboardManager clipboard = (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "prompt" is only the clip's label; the copied text is what the view shows at the
                // moment of the click.
                clipboard.setPrimaryClip(ClipData.newPlainText("prompt", textView.getText()));
                return;
            }
            case 12: {
                // The close button sits on the banner, so its parent is the banner to hide.
                HomeFragment fragment = (HomeFragment) this.owner;
                ((View) fragment.imageView.getParent()).setVisibility(View.GONE);
                return;
            }
            case 13:
                // Kinds 13 and 16 hand this listener to a helper instead of casting the owner
                // here.
                new DelegateAdapter(this).startIntroActivity();
                return;
            case 14: {
                Activity activity = (Activity) this.owner;
                activity.startActivity(new Intent(activity, IntroActivity3.class));
                return;
            }
            case 15: {
                Activity activity = (Activity) this.owner;
                activity.startActivity(new Intent(activity, IntroActivity4.class));
                return;
            }
            case 16:
                new ItemCallbacks(this).openMainActivity();
                return;
            // Every kind not listed, including 4, 5, 7, 8 and 10, closes the owner, which must be
            // an Activity.
            default:
                ((Activity) this.owner).finish();
                return;
        }
    }
}
