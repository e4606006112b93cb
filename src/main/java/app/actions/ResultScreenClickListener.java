/*
 * Dispatches clicks on ResultActivity and its sheets by an action code. Codes 0 to 3 pick which of
 * four images is shown and 4 saves. Codes 6, 8 and 11 open PrimeActivity. Codes 10 and 12 build
 * sheets whose buttons are new instances of this listener with codes 6/7 and 8/9. Code 13 opens
 * the prompt editor and 14 the report dialog. Code 15 and any other code hand the image to
 * inpainting or outpainting. Images travel through AppConfig statics: selection sets
 * currentBitmap, which save, enhance, inpaint and outpaint read. Codes 7 and 9 dismiss
 * activity.styleSheet, so they expect the sheet that case 10 or 12 stored there.
 */
package app.actions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Yc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.ui.adapter.StyleAdapter;
import ads.RewardListener;
import app.splash.SplashRunnable;
import config.AppConfig;
import bottomsheet.BottomSheetDialog;
import app.util.IntentExtras;
import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.InpaintActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SaveActivity;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.R;

public final class ResultScreenClickListener implements View.OnClickListener {
    public final int action;
    public final ResultActivity activity;

    public ResultScreenClickListener(ResultActivity resultActivity, int action) {
        this.action = action;
        this.activity = resultActivity;
    }

    @Override
    public final void onClick(View view) {
        ResultActivity activity = this.activity;
        switch (action) {
            // Shows the first image, which is never blurred here. It becomes currentBitmap, and
            // the blur is cleared.
            case 0:
                activity.resultImage.setImageBitmap(AppConfig.generatedBitmap);
                activity.toolImage1.setVisibility(View.VISIBLE);
                activity.toolImage2.setVisibility(View.GONE);
                activity.toolImage3.setVisibility(View.GONE);
                activity.toolImage4.setVisibility(View.GONE);
                // The upgrade button appears only for a non-premium user who has not earned the
                // reward. Premium or rewarded users never see it here.
                if (!activity.prefManager.getIsPremium()) {
                    if (AppConfig.rewarded) {
                        activity.upgradeButton.setVisibility(View.GONE);
                    } else {
                        activity.upgradeButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.upgradeButton.setVisibility(View.GONE);
                }
                AppConfig.currentBitmap = AppConfig.generatedBitmap;
                // img1 becomes currentImage, the URL that the enhance paths pass on as
                // selectedImageURL.
                activity.currentImage = activity.img1;
                ResultActivity.applyToolColor(activity, "1");
                ResultActivity.applyBlurVisibility(activity, false);
                return;
            // Cases 1 to 3 share one pattern: clear the blur, then show the variant. For
            // non-premium users they turn the blur back on and leave currentBitmap on the
            // previously selected image, so save and edit act on that image. Premium users get the
            // variant as currentBitmap.
            case 1:
                ResultActivity.applyBlurVisibility(activity, false);
                if (!activity.prefManager.getIsPremium()) {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap1);
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, true);
                } else {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap1);
                    AppConfig.currentBitmap = AppConfig.variantBitmap1;
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, false);
                }
                activity.toolImage1.setVisibility(View.GONE);
                activity.toolImage2.setVisibility(View.VISIBLE);
                activity.toolImage3.setVisibility(View.GONE);
                activity.toolImage4.setVisibility(View.GONE);
                activity.currentImage = activity.img2;
                ResultActivity.applyToolColor(activity, "2");
                return;
            // Same as case 1, for the second variant and marker 3.
            case 2:
                ResultActivity.applyBlurVisibility(activity, false);
                if (!activity.prefManager.getIsPremium()) {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap2);
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, true);
                } else {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap2);
                    AppConfig.currentBitmap = AppConfig.variantBitmap2;
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, false);
                }
                activity.toolImage1.setVisibility(View.GONE);
                activity.toolImage2.setVisibility(View.GONE);
                activity.toolImage3.setVisibility(View.VISIBLE);
                activity.toolImage4.setVisibility(View.GONE);
                activity.currentImage = activity.img3;
                ResultActivity.applyToolColor(activity, "3");
                return;
            // Same as case 1, for the third variant and marker 4.
            case 3:
                ResultActivity.applyBlurVisibility(activity, false);
                if (!activity.prefManager.getIsPremium()) {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap3);
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, true);
                } else {
                    activity.resultImage.setImageBitmap(AppConfig.variantBitmap3);
                    AppConfig.currentBitmap = AppConfig.variantBitmap3;
                    activity.upgradeButton.setVisibility(View.GONE);
                    ResultActivity.applyBlurVisibility(activity, false);
                }
                activity.toolImage1.setVisibility(View.GONE);
                activity.toolImage2.setVisibility(View.GONE);
                activity.toolImage3.setVisibility(View.GONE);
                activity.toolImage4.setVisibility(View.VISIBLE);
                activity.currentImage = activity.img4;
                ResultActivity.applyToolColor(activity, "4");
                return;
            case 4:
                // Premium or rewarded users save currentBitmap as is; everyone else saves a copy
                // stamped with the watermark.
                if (!activity.prefManager.getIsPremium()) {
                    if (AppConfig.rewarded) {
                        AppConfig.savedBitmap = AppConfig.currentBitmap;
                        activity.startActivity(new Intent(activity, SaveActivity.class));
                    } else {
                        // stamp the watermark into the bottom-right corner before saving
                        Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermark);
                        Bitmap source = AppConfig.currentBitmap;
                        // The watermark is scaled to 60 by 24 dp converted to pixels. At density
                        // 2.0 that is 120 by 48, and the int cast drops any fraction.
                        Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermark,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, activity.getResources().getDisplayMetrics()),
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, activity.getResources().getDisplayMetrics()), false);
                        // Drawing on a new bitmap of the same size and config leaves currentBitmap
                        // itself unmarked, so the image on screen stays clean.
                        Bitmap watermarked = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
                        Canvas canvas = new Canvas(watermarked);
                        canvas.drawBitmap(source, 0.0F, 0.0F, null);
                        int width = scaledWatermark.getWidth();
                        int height = scaledWatermark.getHeight();
                        // The mark's right and bottom edges line up with the source's. On a 1024
                        // by 1024 image, a 120 by 48 mark is drawn at (904, 976).
                        canvas.drawBitmap(scaledWatermark, source.getWidth() - width, source.getHeight() - height, null);
                        AppConfig.savedBitmap = watermarked;
                        activity.startActivity(new Intent(activity, SaveActivity.class));
                    }
                } else {
                    AppConfig.savedBitmap = AppConfig.currentBitmap;
                    activity.startActivity(new Intent(activity, SaveActivity.class));
                }
                return;
            case 5:
                activity.onBackPressed();
                return;
            case 6:
                // Codes 6, 8 and 11 all open PrimeActivity. Codes 6 and 8 are attached by the
                // sheets built in cases 10 and 12.
                activity.startActivity(new Intent(activity, PrimeActivity.class));
                return;
            case 7: {
                // Closes the unlock sheet from case 10 and shows a Loading dialog, which is handed
                // to the AdLoadCallback along with this listener.
                activity.styleSheet.dismiss();
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Loading...");
                dialog.show();
                SplashRunnable rewardSetup = new SplashRunnable(16);
                RewardListener rewardRequest = new RewardListener(rewardSetup);
                // Passes the AdMob reward id and a RewardListener wrapping SplashRunnable code 16
                // to Yc.a.
                Yc.a(activity, activity.adsPref.getAdMobRewardId(), rewardRequest,
                        new AdLoadCallback(this, 0, dialog));
                return;
            }
            case 8:
                activity.startActivity(new Intent(activity, PrimeActivity.class));
                return;
            case 9: {
                // Reached from the enhance sheet of case 12. The sheet closes whether or not a
                // credit is left.
                activity.styleSheet.dismiss();
                int credit = activity.prefManager.getInt("credit");
                // One credit is spent per enhance: a stored 3 becomes 2 before EnhanceActivity
                // opens. A count of 0 or less only shows the limit toast.
                if (credit > 0) {
                    activity.prefManager.setInt("credit", credit - 1);
                    // EnhanceActivity receives the bitmap through AppConfig.previewBitmap and the
                    // URL through the selectedImageURL extra.
                    AppConfig.previewBitmap = AppConfig.currentBitmap;
                    Intent intent = new Intent(activity, EnhanceActivity.class);
                    intent.putExtra("selectedImageURL", activity.currentImage);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 10: {
                // The new sheet is kept in activity.styleSheet so the code 7 button can close it.
                activity.styleSheet = new BottomSheetDialog(activity);
                View sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_unlock, null);
                ImageView closeIcon = (ImageView) sheetView.findViewById(R.id.sheet_close);
                View premiumLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_unlock_premium);
                View adLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_watch_ad);
                // The premium button opens PrimeActivity with code 6; the watch-ad button starts
                // the reward flow with code 7.
                premiumLayout.setOnClickListener(new ResultScreenClickListener(activity, 6));
                adLayout.setOnClickListener(new ResultScreenClickListener(activity, 7));
                activity.styleSheet.setContentView(sheetView);
                if (activity.styleSheet.isShowing()) {
                    activity.styleSheet.dismiss();
                } else {
                    activity.styleSheet.show();
                }
                return;
            }
            case 11:
                activity.startActivity(new Intent(activity, PrimeActivity.class));
                return;
            case 12: {
                String image = activity.currentImage;
                // Non-premium users choose in a sheet between upgrading (code 8) and spending a
                // credit (code 9). Premium users go straight to EnhanceActivity and no credit is
                // taken.
                if (!activity.prefManager.getIsPremium()) {
                    // Stored in activity.styleSheet so the code 9 handler can dismiss it.
                    activity.styleSheet = new BottomSheetDialog(activity);
                    View sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_enhance, null);
                    ImageView closeIcon = (ImageView) sheetView.findViewById(R.id.sheet_close);
                    View premiumLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_premium);
                    View creditLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_use_credit);
                    premiumLayout.setOnClickListener(new ResultScreenClickListener(activity, 8));
                    creditLayout.setOnClickListener(new ResultScreenClickListener(activity, 9));
                    activity.styleSheet.setContentView(sheetView);
                    if (activity.styleSheet.isShowing()) {
                        activity.styleSheet.dismiss();
                    } else {
                        activity.styleSheet.show();
                    }
                } else {
                    AppConfig.previewBitmap = AppConfig.currentBitmap;
                    Intent intent = new Intent(activity, EnhanceActivity.class);
                    intent.putExtra("selectedImageURL", image);
                    activity.startActivity(intent);
                }
                return;
            }
            case 13: {
                // Builds the prompt editor sheet fresh on each click; unlike the sheets of codes
                // 10 and 12, it is not stored in activity.styleSheet.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity);
                View sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_edit_prompt, null);
                RecyclerView styleRecycler = (RecyclerView) sheetView.findViewById(R.id.sheet_style_list);
                TextView promptText = (TextView) sheetView.findViewById(R.id.sheet_prompt_text);
                View copyIcon = (ImageView) sheetView.findViewById(R.id.copy_prompt);
                View closeIcon = (ImageView) sheetView.findViewById(R.id.sheet_prompt_close);
                View premiumLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_premium);
                View generateLayout = (RelativeLayout) sheetView.findViewById(R.id.sheet_generate);
                View styleLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_style_section);
                // Premium users get no upgrade section, and the Inpainting and Face Swap tools get
                // no style choice.
                if (activity.prefManager.getIsPremium()) {
                    premiumLayout.setVisibility(View.GONE);
                }
                if (activity.tool.equals("Inpainting")) {
                    styleLayout.setVisibility(View.GONE);
                } else if (activity.tool.equals("Face Swap")) {
                    styleLayout.setVisibility(View.GONE);
                }
                // Every occurrence of "prompt" is cut from the text, so "a cat prompt" shows as "a
                // cat ".
                promptText.setText(activity.prompt.replace("prompt", ""));
                closeIcon.setOnClickListener(new DialogClickListener(sheetDialog, 0));
                copyIcon.setOnClickListener(new clicks.SharedClickListener(promptText, 9));
                premiumLayout.setOnClickListener(new MultiActionClickListener(activity, sheetDialog, 0));
                // Working on a copy keeps the shared AppConfig.styleList from gaining another "No
                // Style" each time the sheet opens.
                ArrayList list = new ArrayList<>(AppConfig.styleList);
                // Both branches prepend "No Style", so it sits at index 0, the index that
                // selectedIndex starts on.
                if (activity.styleName.equals("ymg")) {
                    list.add(0, "No Style");
                } else {
                    list.add(0, "No Style");
                }
                styleRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
                StyleAdapter adapter = new StyleAdapter(3);
                new ArrayList<>();
                adapter.selectedIndex = 0;
                adapter.items = list;
                adapter.context = activity;
                adapter.prefManager = new PrefManager(activity);
                styleRecycler.setAdapter(adapter);
                // ratioCopy is reset to "ymg" each time the sheet opens.
                activity.ratioCopy = "ymg";
                // The adapter's tag is SplashRunnable code 26 on the activity. The generate button
                // gets promptText through MultiActionClickListener code 1.
                adapter.tag = new SplashRunnable(activity, 26);
                generateLayout.setOnClickListener(new MultiActionClickListener(activity, promptText, 1));
                sheetDialog.setContentView(sheetView);
                sheetDialog.show();
                return;
            }
            case 14: {
                CheckBox[] checkBoxes = new CheckBox[5];
                ResultActivity host = this.activity;
                // Builds the report dialog with five check boxes. Every view that
                // OptionsClickListener needs is looked up here and passed to it.
                Dialog dialog = new Dialog(host, R.style.ReportDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // With cancel turned off, back presses and outside taps leave the dialog open, so
                // the discard button, wired to DismissClickListener, is the shown way to close it.
                dialog.setCancelable(false);
                LinearLayout submitLayout = (LinearLayout) dialog.findViewById(R.id.report_submit);
                LinearLayout optionsLayout = (LinearLayout) dialog.findViewById(R.id.report_options);
                LinearLayout actionsLayout = (LinearLayout) dialog.findViewById(R.id.report_actions);
                LinearLayout thanksLayout = (LinearLayout) dialog.findViewById(R.id.report_thanks);
                View discardButton = (AppCompatTextView) dialog.findViewById(R.id.report_discard);
                checkBoxes[0] = (CheckBox) dialog.findViewById(R.id.report_check1);
                checkBoxes[1] = (CheckBox) dialog.findViewById(R.id.report_check2);
                checkBoxes[2] = (CheckBox) dialog.findViewById(R.id.report_check3);
                checkBoxes[3] = (CheckBox) dialog.findViewById(R.id.report_check4);
                checkBoxes[4] = (CheckBox) dialog.findViewById(R.id.report_check5);
                TextView messageText = (TextView) dialog.findViewById(R.id.report_message);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.report_progress);
                submitLayout.setOnClickListener(new OptionsClickListener(host, checkBoxes, progressBar, submitLayout,
                        optionsLayout, actionsLayout, thanksLayout, messageText, 0));
                discardButton.setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                return;
            }
            case 15: {
                Context context = activity.getApplicationContext();
                // Inpainting gets currentBitmap in two ways: as a JPEG at quality 100 in
                // cache/realImage.jpg, and as AppConfig.sourceBitmap.
                Bitmap bitmap = AppConfig.currentBitmap;
                File cacheDir = context.getCacheDir();
                File file = new File(cacheDir, "realImage.jpg");
                // An earlier realImage.jpg from a previous click is deleted before the stream
                // creates it again.
                if (file.exists()) {
                    file.delete();
                }
                // try-with-resources closes the stream on success and on failure alike.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                } catch (IOException e) {
                    // a failed write stops here with a message, so no missing file is passed on
                    Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String absolutePath = file.getAbsolutePath();
                AppConfig.sourceBitmap = AppConfig.currentBitmap;
                String selectedRatioName = activity.selectedRatioName;
                Intent intent = new Intent(activity, InpaintActivity.class);
                // The nested IntentExtras calls take, innermost first, the values for the keys
                // ratio, selectedRatioName, filePath, realImage (the absolute path just written)
                // and tool, each together with the intent.
                IntentExtras.appendFinalExtra(IntentExtras.appendExtra(IntentExtras.appendExtra(
                        IntentExtras.appendExtra(IntentExtras.appendExtra(new StringBuilder(), activity.ratio, "", intent,
                                "ratio"), activity.selectedRatioName, "", intent, "selectedRatioName"),
                        activity.filePath, "", intent, "filePath"), absolutePath, "", intent, "realImage"),
                        activity.tool, "", intent, "tool");
                activity.startActivity(intent);
                return;
            }
            default: {
                // Any other code, outpainting, gets only currentBitmap through
                // AppConfig.sourceBitmap and the fixed tool name Outpainting.
                AppConfig.sourceBitmap = AppConfig.currentBitmap;
                Intent intent = new Intent(activity, OutPaintActivity.class);
                intent.putExtra("tool", "Outpainting");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
