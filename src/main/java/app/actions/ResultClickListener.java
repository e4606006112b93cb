/*
 * Click handler for the swap result screen, where the type value picks one of ten branches. Some
 * branches open other screens directly. Others build a sheet or a report dialog and connect their
 * rows to further listeners. Several pass the result image onward by copying
 * AppConfig.resultBitmap into another static AppConfig field before starting the next screen,
 * instead of putting it in the intent. The save branch may first stamp a watermark onto a copy of
 * the result.
 */
package app.actions;

import android.app.Dialog;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.IntentExtras;

import config.AppConfig;

import brarovel.ai.aiart.Activity.FullPreviewActivity;
import brarovel.ai.aiart.Activity.InpaintActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SaveActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.R;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final SwapResultActivity activity;

    public ResultClickListener(SwapResultActivity swapResultActivity, int type) {
        this.type = type;
        this.activity = swapResultActivity;
    }

    @Override
    public final void onClick(View view) {
        final SwapResultActivity swapResultActivity = this.activity;
        switch (this.type) {
            case 0:
                // Type 0 behaves like the system back button.
                swapResultActivity.onBackPressed();
                return;
            case 1:

                // Types 1 and 2 both open the premium screen; they are the listeners set on the
                // premium rows of the two sheets built by types 5 and 3.
                swapResultActivity.startActivity(new Intent(swapResultActivity, PrimeActivity.class));
                return;
            case 2:
                swapResultActivity.startActivity(new Intent(swapResultActivity, PrimeActivity.class));
                return;
            case 3: {
                int i2 = SwapResultActivity.DEFAULT_POSITION;
                swapResultActivity.getClass();

                // The premium row of this sheet reuses this class with type 2. The credit row goes
                // to SwapResultClickListener with type 1, together with the sheet object itself.
                w3.e_2 bottomSheetDialog = new w3.e_2(swapResultActivity);
                View sheetView = swapResultActivity.getLayoutInflater().inflate(R.layout.sheet_enhance, null);
                ImageView closeIcon = (ImageView) sheetView.findViewById(R.id.sheet_close);
                LinearLayout premiumLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_premium);
                LinearLayout creditLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_use_credit);
                premiumLayout.setOnClickListener(new ResultClickListener(swapResultActivity, 2));
                creditLayout.setOnClickListener(new SwapResultClickListener(swapResultActivity, bottomSheetDialog, 1));
                // The sheet view is inflated with no parent and appears only through
                // setContentView followed by show.
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                return;
            }
            case 4: {
                int i3 = SwapResultActivity.DEFAULT_POSITION;
                final CheckBox[] checkBoxes = new CheckBox[5];
                swapResultActivity.getClass();
                // FEATURE_NO_TITLE removes the title bar. It must come before
                // setContentView, or the platform throws.
                Dialog dialog = new Dialog(swapResultActivity, R.style.ReportDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and taps outside the dialog do not close it.
                dialog.setCancelable(false);

                final LinearLayout submitLayout = (LinearLayout) dialog.findViewById(R.id.report_submit);
                final LinearLayout optionsLayout = (LinearLayout) dialog.findViewById(R.id.report_options);
                final LinearLayout actionsLayout = (LinearLayout) dialog.findViewById(R.id.report_actions);
                final LinearLayout thanksLayout = (LinearLayout) dialog.findViewById(R.id.report_thanks);
                AppCompatTextView discardButton = (AppCompatTextView) dialog.findViewById(R.id.report_discard);
                checkBoxes[0] = (CheckBox) dialog.findViewById(R.id.report_check1);
                checkBoxes[1] = (CheckBox) dialog.findViewById(R.id.report_check2);
                checkBoxes[2] = (CheckBox) dialog.findViewById(R.id.report_check3);
                checkBoxes[3] = (CheckBox) dialog.findViewById(R.id.report_check4);
                checkBoxes[4] = (CheckBox) dialog.findViewById(R.id.report_check5);
                TextView messageText = (TextView) dialog.findViewById(R.id.report_message);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.report_progress);
                // Only the send row takes taps; the options are the check boxes. OptionsClickListener
                // receives every section, check box, progress bar and text view so it can update
                // them together.
                submitLayout.setOnClickListener(new OptionsClickListener(swapResultActivity, checkBoxes, progressBar, submitLayout,optionsLayout, actionsLayout, thanksLayout, messageText,1));

                discardButton.setOnClickListener(new DismissClickListener(dialog, 5));
                // A tap on the send row gives the check boxes, progress bar and message to
                // OptionsClickListener with type 1, while discard goes to DismissClickListener
                // with type 5.
                dialog.show();
                return;
            }
            case 5: {
                int i4 = SwapResultActivity.DEFAULT_POSITION;
                swapResultActivity.getClass();
                w3.e_2 bottomSheetDialog = new w3.e_2(swapResultActivity);
                View sheetView = swapResultActivity.getLayoutInflater().inflate(R.layout.sheet_unlock, null);
                ImageView closeIcon = (ImageView) sheetView.findViewById(R.id.sheet_close);
                LinearLayout premiumLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_unlock_premium);
                LinearLayout adLayout = (LinearLayout) sheetView.findViewById(R.id.sheet_watch_ad);
                // Here the premium row uses type 1, and the ad row goes to SwapResultClickListener
                // with type 0 together with the sheet.
                premiumLayout.setOnClickListener(new ResultClickListener(swapResultActivity, 1));
                adLayout.setOnClickListener(new SwapResultClickListener(swapResultActivity, bottomSheetDialog, 0));
                bottomSheetDialog.setContentView(sheetView);
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    bottomSheetDialog.show();
                    return;
                }
            }
            case 6:

                // The outpaint screen reads its input from AppConfig.sourceBitmap, so the result
                // is placed there first.
                AppConfig.sourceBitmap = AppConfig.resultBitmap;
                Intent intent = new Intent(swapResultActivity, OutPaintActivity.class);
                intent.putExtra("tool", "Outpainting");
                // The intent carries only the tool label, and the image travels through AppConfig.
                swapResultActivity.startActivity(intent);
                return;
            case 7: {
                final String realImagePath;
                Context applicationContext = swapResultActivity.getApplicationContext();
                Bitmap bitmap = AppConfig.resultBitmap;
                int i5 = SwapResultActivity.DEFAULT_POSITION;
                File file = new File(applicationContext.getCacheDir(), "realImage.jpg");
                if (file.exists()) {
                    // Any file left from an earlier tap is deleted first, and the fixed name keeps
                    // only the latest result in the cache.
                    file.delete();
                }
                // A failed write stops here with a message, so no incomplete or missing file is
                // passed along.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 100; the path of this file later goes to the inpaint screen
                    // as realImage.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (IOException ignored) {
                    Toast.makeText(swapResultActivity, "something went wrong!!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This point is reached only when no IOException occurred, so realImage names the
                // file just written.
                realImagePath = file.getAbsolutePath();
                Bitmap resultBitmap = AppConfig.resultBitmap;
                // As in type 6, the result is also copied into AppConfig.sourceBitmap before the
                // next screen starts.
                AppConfig.sourceBitmap = resultBitmap;
                Intent intent2 = new Intent(swapResultActivity, InpaintActivity.class);
                // The ratio and tool extras are fixed values here, while selectedRatioName comes
                // from the activity.
                intent2.putExtra("ratio", "2");
                intent2.putExtra("selectedRatioName", swapResultActivity.selectedRatio);
                // The nested IntentExtras calls receive the filePath of the activity with key
                // filePath and the cached JPEG path with key realImage, passed through one
                // StringBuilder.
                IntentExtras.appendAndPutLastExtra(IntentExtras.appendAndPutExtra(new StringBuilder(), swapResultActivity.filePath, "", intent2, "filePath"), realImagePath, "", intent2, "realImage");
                intent2.putExtra("tool", "Generating");
                swapResultActivity.startActivity(intent2);
                return;
            }
            case 8:
                // Type 8 shows the result full screen through AppConfig.previewBitmap.
                AppConfig.previewBitmap = AppConfig.resultBitmap;
                swapResultActivity.startActivity(new Intent(swapResultActivity, FullPreviewActivity.class));
                return;

            default:
                // Users without premium get a watermark unless adShown is set. Premium users, and
                // the adShown case, save the result without one.
                if (!swapResultActivity.prefManager.getIsPremium()) {
                    if (swapResultActivity.adShown) {
                        AppConfig.saveBitmap = AppConfig.resultBitmap;
                        swapResultActivity.startActivity(new Intent(swapResultActivity, SaveActivity.class));
                        return;
                    }
                    // Stamp the watermark into the bottom-right corner
                    Bitmap watermark = BitmapFactory.decodeResource(swapResultActivity.getResources(), R.drawable.watermark);
                    Bitmap source = AppConfig.resultBitmap;
                    // The watermark is scaled to 60 by 24 dp converted to pixels for this display;
                    // at density 3.0 that is 180 by 72 px.
                    Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermark, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0f, swapResultActivity.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, swapResultActivity.getResources().getDisplayMetrics()), false);
                    // A new bitmap with the same size and config receives a copy of the result, so
                    // AppConfig.resultBitmap itself stays without the mark.
                    Bitmap watermarked = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
                    Canvas canvas = new Canvas(watermarked);
                    canvas.drawBitmap(source, 0.0f, 0.0f, null);
                    int width = scaledWatermark.getWidth();
                    // The offsets are the source size minus the watermark size, so the mark ends
                    // at the bottom-right corner. A 1024 by 1024 result with a 180 by 72 mark
                    // draws it at (844, 952). A result smaller than the mark gives negative
                    // offsets, and the canvas clips the mark.
                    canvas.drawBitmap(scaledWatermark, source.getWidth() - width, source.getHeight() - scaledWatermark.getHeight(), null);
                    AppConfig.saveBitmap = watermarked;
                    swapResultActivity.startActivity(new Intent(swapResultActivity, SaveActivity.class));
                    return;
                }
                AppConfig.saveBitmap = AppConfig.resultBitmap;
                swapResultActivity.startActivity(new Intent(swapResultActivity, SaveActivity.class));
                return;
        }
    }
}
