/*
 * Shows the fourth intro page edge to edge, with window insets on its footer, and routes title
 * taps to the shared handler under its own code. Back closes this activity together with the ones
 * beneath it.
 */
package brarovel.ai.aiart.Intro;

import binding.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;

import clicks.SharedClickListener;

import app.ui.helpers.UiHelper;

import base.BaseActivity;

import brarovel.ai.aiart.R;

import viewholder.ModelIntroImg4Binding;

public class IntroActivity4 extends BaseActivity {

    public ModelIntroImg4Binding binding;
    /**
     * Back runs the default handling, then finish and finishAffinity, which also end the
     * activities beneath this one in the task that share its affinity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = BindingInflater.inflate(layoutInflater, R.layout.model_intro_img4);
        setContentView(binding.root);
        UiHelper.applyWindowInsets(this, binding.footerLayout);

        // Handler code 16 distinguishes this page's title tap inside SharedClickListener.
        binding.titleView.setOnClickListener(new SharedClickListener(this, 16));
    }
}
