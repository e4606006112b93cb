/*
 * Builds the close control for a full-screen ad overlay: a FrameLayout holding one centered
 * ImageButton whose icon, padding, size and fade-in come from flag values read through r_2.d and
 * from an OverlayStyle. Clicks on either the button or the surrounding layout reach onClick, which
 * sets the OverlayData's closeState to 2 and finishes its activity. The platform btn_dialog icon
 * is used whenever the flag is empty or "default", resources are unavailable, the colour is
 * unrecognised or the drawable is missing.
 */
package app.delegate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.J7;

import ads.request.q_2;
import ads.request.r_2;

import brarovel.ai.aiart.R;

public final class CloseButtonLayout extends FrameLayout implements View.OnClickListener {

    public final OverlayData overlayView;
    public final ImageButton closeButton;

    public CloseButtonLayout(Context context, OverlayStyle style, OverlayData overlay) {
        super(context);
        this.overlayView = overlay;
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        E7 iconFlag = J7.b1;
        r_2 adConfig = r_2.d;
        // The flag value picks the icon: "white" maps to ad_close_dark and "black" to
        // ad_close_light; any other non-empty value leaves drawable null.
        String iconColor = (String) adConfig.c.a(iconFlag);
        if (!TextUtils.isEmpty(iconColor) && !"default".equals(iconColor)) {
            Resources resources = n2.i.B.g.b();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(iconColor)) {
                        drawable = resources.getDrawable(R.drawable.ad_close_dark);
                    } else if ("black".equals(iconColor)) {
                        drawable = resources.getDrawable(R.drawable.ad_close_light);
                    }
                } catch (Resources.NotFoundException unused) {
                    // A missing resource is logged and leaves drawable null, so the default icon
                    // is chosen just below.
                    s2.i.d("Close button resource not found, falling back to default.");
                }
                if (drawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER keeps the custom drawable at its own size instead of scaling it to
                    // the padded button.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
        // A transparent background leaves only the icon visible.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        ImageButton imageButton = this.closeButton;
        s2.d_2 displayUtils = q_2.f.a;
        int leftPadding = s2.d_2.l(context, style.paddingLeft);
        // Top padding is fixed at 0; the other three sides come from the style.
        int topPadding = s2.d_2.i(context.getResources().getDisplayMetrics(), 0);
        int rightPadding = s2.d_2.i(context.getResources().getDisplayMetrics(), style.paddingRight);
        imageButton.setPadding(leftPadding, topPadding, rightPadding, s2.d_2.i(context.getResources().getDisplayMetrics(), style.paddingBottom));
        this.closeButton.setContentDescription("Interstitial close button");
        // Width covers the icon plus left and right padding, and height covers the icon plus
        // bottom padding, both before conversion. Example: buttonSize 32 with paddings of 12 on
        // each side gives 56 by 44.
        int widthDp = style.buttonSize + style.paddingLeft + style.paddingRight;
        int width = s2.d_2.i(context.getResources().getDisplayMetrics(), widthDp);
        int height = s2.d_2.i(context.getResources().getDisplayMetrics(), style.buttonSize + style.paddingBottom);
        addView(this.closeButton, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        E7 fadeDurationFlag = J7.c1;
        long fadeDurationMs = ((Long) adConfig.c.a(fadeDurationFlag)).longValue();
        // A duration of zero or less skips the fade, so the button keeps its default full opacity.
        if (fadeDurationMs <= 0) {
            return;
        }
        E7 fadeListenerFlag = J7.d1;
        G0.k_2 fadeListener = null;
        // The fade gets a listener only when this flag is true; otherwise it runs with none.
        if (((Boolean) adConfig.c.a(fadeListenerFlag)).booleanValue()) {
            fadeListener = new G0.k_2(this, 8);
        }
        // Fade the button in over the configured duration.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(fadeDurationMs).setListener(fadeListener);
    }

    @Override
    public final void onClick(View view) {
        OverlayData overlayData = this.overlayView;
        // With no overlay attached, clicks do nothing.
        if (overlayData != null) {
            overlayData.closeState = 2;
            overlayData.activity.finish();
        }
    }
}
