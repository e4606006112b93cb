/*
 * Click listener for the inpaint prompt screen, chosen by kind: kinds 0 and 1 both just close the
 * activity, and any other kind launches generation. A launch needs either a premium user or at
 * least one stored credit, and a non-premium launch spends one credit before Generate2Activity
 * starts. The prompt, ratio, style, ratio name, file path, real image and tool are copied from the
 * activity into string extras, the shared AppConfig.currentTool is set to "Inpainting", and the
 * prompt activity finishes, so pressing back skips past it.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.InPaintPromptActivity;

public final class InpaintDialogClickListener implements View.OnClickListener {
    /**
     * 0 and 1 close the screen; every other value starts generation.
     */
    public final int kind;
    public final InPaintPromptActivity activity;

    public InpaintDialogClickListener(InPaintPromptActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                InPaintPromptActivity activity = this.activity;
                // Premium users skip the credit check and are never charged.
                if (activity.prefManager.getIsPremium()) {
                    AppConfig.currentTool = "Inpainting";
                    Intent intent = new Intent(activity, Generate2Activity.class);
                    // Every extra is passed as a string; fields such as ratio are converted with
                    // StringBuilder, so a ratio of 2 arrives as "2" and a null field arrives as
                    // the text "null".
                    intent.putExtra("prompt", activity.promptInput.getText().toString());
                    StringBuilder sb = new StringBuilder();
                    sb.append(activity.ratio);
                    sb.append("");
                    intent.putExtra("ratio", sb.toString());
                    intent.putExtra("style", activity.defaultStyle + "");
                    activity.getClass();
                    // styleIcon is always the literal text "null", not a null extra, so a receiver
                    // that reads it with getStringExtra gets a non-null string.
                    intent.putExtra("styleIcon", "null");
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(activity.selectedRatioName);
                    sb2.append("");
                    intent.putExtra("selectedRatioName", sb2.toString());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(activity.filePath);
                    sb3.append("");
                    intent.putExtra("filePath", sb3.toString());
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(activity.realImage);
                    sb4.append("");
                    intent.putExtra("realImage", sb4.toString());
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(activity.tool);
                    sb5.append("");
                    intent.putExtra("tool", sb5.toString());
                    // The new activity is started before this one finishes, so the user moves
                    // straight to the generation screen.
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // Stored credit count; 0 or any negative value blocks the launch.
                    int credits = activity.prefManager.getInt("credit");
                    if (credits > 0) {
                        // Credit is written back before launching: with 3 credits the stored value
                        // becomes 2 and generation starts.
                        int remaining = credits - 1;
                        activity.prefManager.setInt("credit", remaining);
                        AppConfig.currentTool = "Inpainting";
                        // Same extras as the premium path; the two blocks must stay in step so
                        // that Generate2Activity gets the same input either way.
                        Intent intent2 = new Intent(activity, Generate2Activity.class);
                        intent2.putExtra("prompt", activity.promptInput.getText().toString());
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(activity.ratio);
                        sb6.append("");
                        intent2.putExtra("ratio", sb6.toString());
                        intent2.putExtra("style", activity.defaultStyle + "");
                        activity.getClass();
                        intent2.putExtra("styleIcon", "null");
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(activity.selectedRatioName);
                        sb7.append("");
                        intent2.putExtra("selectedRatioName", sb7.toString());
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(activity.filePath);
                        sb8.append("");
                        intent2.putExtra("filePath", sb8.toString());
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append(activity.realImage);
                        sb9.append("");
                        intent2.putExtra("realImage", sb9.toString());
                        StringBuilder sb10 = new StringBuilder();
                        sb10.append(activity.tool);
                        sb10.append("");
                        intent2.putExtra("tool", sb10.toString());
                        activity.startActivity(intent2);
                        activity.finish();
                    } else {
                        // With no credits left nothing is launched and the screen stays open.
                        Toast.makeText(activity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
