/*
 * Shows the second intro page edge to edge from its view binding, applies window insets to the
 * footer and routes title taps to the shared click handler.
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

import viewholder.ModelIntroImg2Binding;

public class IntroActivity2 extends BaseActivity {

    public ModelIntroImg2Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Edge-to-edge is enabled before the content view is set, so the layout is drawn under the
        // system bars from the start.
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = BindingInflater.inflate(layoutInflater, R.layout.model_intro_img2);
        setContentView(binding.root);
        UiHelper.applyWindowInsets(this, binding.footerLayout);

        // Handler code 14 distinguishes this page's title tap inside SharedClickListener.
        binding.titleView.setOnClickListener(new SharedClickListener(this, 14));
    }

}
