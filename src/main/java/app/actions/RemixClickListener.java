/*
 * Click handler for the remix screen whose mode picks the action. Modes 0 and 1 close the
 * activity, mode 2 toggles the doodle options panel, and the default mode validates and launches
 * GenerateActivity. The launch path sets the static AppConfig.mode and charges one credit unless
 * the user is premium. It also passes the screen's prompt, ratio, style and file fields as string
 * extras, then finishes the remix screen.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.RemixActivity;
import brarovel.ai.aiart.R;

public final class RemixClickListener implements View.OnClickListener {
    public final int mode;
    public final RemixActivity activity;

    public RemixClickListener(RemixActivity remixActivity, int mode) {
        this.mode = mode;
        this.activity = remixActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both just close the screen.
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            case 2: {
                RemixActivity remixActivity = this.activity;
                // isLoading here tracks whether the doodle options are open: true means visible,
                // so a click hides them and swaps the button icon back to ic_drawn.
                if (remixActivity.isLoading) {
                    remixActivity.doodleOptionsLayout.setVisibility(View.GONE);
                    remixActivity.drawButton.setImageResource(R.drawable.ic_drawn);
                    remixActivity.isLoading = false;
                    return;
                } else {
                    remixActivity.doodleOptionsLayout.setVisibility(View.VISIBLE);
                    remixActivity.drawButton.setImageResource(R.drawable.ic_change);
                    remixActivity.isLoading = true;
                    return;
                }
            }
            default: {
                RemixActivity remixActivity = this.activity;
                // Any tool other than "Doodle to Art" launches as "Image Remix" with no prompt
                // check; the Doodle branch below requires a non-empty prompt first.
                if (!remixActivity.tool.equals("Doodle to Art")) {
                    // Premium users launch without reading or changing the credit count.
                    if (remixActivity.prefManager.getIsPremium()) {
                        AppConfig.mode = "Image Remix";
                        Intent intent = new Intent(remixActivity, GenerateActivity.class);
                        intent.putExtra("prompt", remixActivity.promptInput.getText().toString());
                        // Appending "" makes each extra a String, so a null field arrives as the
                        // text "null" rather than as a missing extra.
                        intent.putExtra("ratio", remixActivity.ratio + "");
                        intent.putExtra("style", remixActivity.selectedStyle + "");
                        intent.putExtra("styleIcon", remixActivity.pendingPrompt + "");
                        intent.putExtra("selectedRatioName", remixActivity.selectedRatioName + "");
                        intent.putExtra("filePath", remixActivity.filePath + "");
                        intent.putExtra("tool", remixActivity.tool + "");
                        remixActivity.startActivity(intent);
                        // Finishing removes the remix screen from the back stack, so returning
                        // from GenerateActivity does not come back here.
                        remixActivity.finish();
                        return;
                    }
                    int credit = remixActivity.prefManager.getInt("credit");
                    // A count of zero or below blocks the launch and leaves the stored value
                    // unchanged.
                    if (credit <= 0) {
                        Toast.makeText(remixActivity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The credit is written back before the launch; a stored 1 becomes 0, and the
                    // next non-premium click shows the limit toast.
                    remixActivity.prefManager.setInt("credit", credit - 1);
                    AppConfig.mode = "Image Remix";
                    Intent intent = new Intent(remixActivity, GenerateActivity.class);
                    intent.putExtra("prompt", remixActivity.promptInput.getText().toString());
                    intent.putExtra("ratio", remixActivity.ratio + "");
                    intent.putExtra("style", remixActivity.selectedStyle + "");
                    intent.putExtra("styleIcon", remixActivity.pendingPrompt + "");
                    intent.putExtra("selectedRatioName", remixActivity.selectedRatioName + "");
                    intent.putExtra("filePath", remixActivity.filePath + "");
                    intent.putExtra("tool", remixActivity.tool + "");
                    remixActivity.startActivity(intent);
                    remixActivity.finish();
                    return;
                }
                // Only an exactly empty prompt is rejected; text made only of spaces passes this
                // equals check.
                if (remixActivity.promptInput.getText().toString().equals("")) {
                    Toast.makeText(remixActivity, "Write a Prompt first", Toast.LENGTH_SHORT).show();
                    remixActivity.promptInput.requestFocus();
                    // The prompt is empty here, so this places the cursor at position 0 of the
                    // focused field.
                    remixActivity.promptInput.setSelection(remixActivity.promptInput.getText().length());
                    return;
                } else if (remixActivity.prefManager.getIsPremium()) {
                    // Same launch as the remix branch, with AppConfig.mode set to "Doodle to Art"
                    // instead.
                    AppConfig.mode = "Doodle to Art";
                    Intent intent = new Intent(remixActivity, GenerateActivity.class);
                    intent.putExtra("prompt", remixActivity.promptInput.getText().toString());
                    intent.putExtra("ratio", remixActivity.ratio + "");
                    intent.putExtra("style", remixActivity.selectedStyle + "");
                    intent.putExtra("styleIcon", remixActivity.pendingPrompt + "");
                    intent.putExtra("selectedRatioName", remixActivity.selectedRatioName + "");
                    intent.putExtra("filePath", remixActivity.filePath + "");
                    intent.putExtra("tool", remixActivity.tool + "");
                    remixActivity.startActivity(intent);
                    remixActivity.finish();
                    return;
                } else {
                    // Non-premium Doodle launches follow the same credit rule as the remix branch:
                    // one credit per click, and none taken at zero.
                    int credit = remixActivity.prefManager.getInt("credit");
                    if (credit <= 0) {
                        Toast.makeText(remixActivity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    remixActivity.prefManager.setInt("credit", credit - 1);
                    AppConfig.mode = "Doodle to Art";
                    Intent intent = new Intent(remixActivity, GenerateActivity.class);
                    intent.putExtra("prompt", remixActivity.promptInput.getText().toString());
                    intent.putExtra("ratio", remixActivity.ratio + "");
                    intent.putExtra("style", remixActivity.selectedStyle + "");
                    intent.putExtra("styleIcon", remixActivity.pendingPrompt + "");
                    intent.putExtra("selectedRatioName", remixActivity.selectedRatioName + "");
                    intent.putExtra("filePath", remixActivity.filePath + "");
                    intent.putExtra("tool", remixActivity.tool + "");
                    remixActivity.startActivity(intent);
                    remixActivity.finish();
                    return;
                }
            }
        }
    }
}
