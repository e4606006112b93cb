/*
 * Shows the first intro page edge to edge. It inflates its view binding, applies window insets to
 * the footer, sets the gradient image and sends title taps to the shared click handler.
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

import viewholder.ModelIntroImgBinding;

public class IntroActivity1 extends BaseActivity {

    public ModelIntroImgBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = BindingInflater.inflate(layoutInflater, R.layout.model_intro_img);
        setContentView(binding.root);
        // Runs after setContentView, so the footer is already part of the displayed layout when
        // the insets are applied.
        UiHelper.applyWindowInsets(this, binding.footerLayout);
        binding.imageView.setImageResource(R.drawable.gradient1);

        // Tapping the title runs shared handler SharedClickListener with code 13. Each intro page passes its own
        // code.
        binding.titleView.setOnClickListener(new SharedClickListener(this, 13));
    }

}
