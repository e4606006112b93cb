/*
 * One click handler with four behaviours chosen by mode, where the meaning of source and item
 * depends on the constructor. Mode 0 closes a bottom sheet and opens PrimeActivity from
 * ResultActivity. Mode 1 regenerates from ResultActivity. Premium users go straight on, and other
 * users spend one stored credit, which is refused when none is left. The target is
 * Generate2Activity when the tool is "Inpainting" and GenerateActivity otherwise, and the result
 * screen is then finished. Mode 2 closes a dialog and opens the app's store page, falling back to
 * the web page. The second constructor forces mode 3, which shows an inspiration dialog with the
 * item's image and prompt, a use-prompt button and a close button.
 */
package app.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.explore.ui.DetailFragment;
import app.explore.ui.DismissClickListener;
import app.ui.adapter.GridItemAdapter;
import base.BaseActivity;
import base.PromptClickListener;
import bottomsheet.BottomSheetDialog;
import config.AppConfig;
import app.holder.ItemHolder;
import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.R;

public final class MultiActionClickListener implements View.OnClickListener
{
   /**
    * This holds a Dialog, TextView or BottomSheetDialog under the first constructor, and an
    * InspirationItem under the second.
    */
   public final Object item;
   /**
    * This holds a ResultActivity or SplashActivity under the first constructor, and a
    * GridItemAdapter under the second.
    */
   public final Object source;
   public final int mode;

   public MultiActionClickListener(BaseActivity baseActivity, KeyEvent.Callback callback, int mode)
   {
      // Modes 0 to 2 expect this constructor, because their branches cast source to an activity.
      this.mode = mode;
      this.source = baseActivity;
      this.item = callback;
   }

   @Override
   public void onClick(View view) {
      switch (mode) {
         default:
            // In this mode source is an GridItemAdapter and item an InspirationItem; nothing
            // happens when the holder has no ItemHolder.
            final GridItemAdapter itemAdapter = (GridItemAdapter) this.source;
            final ItemHolder itemHolder = (ItemHolder) itemAdapter.itemHolder;
            if (itemHolder != null) {
               final InspirationItem item = (InspirationItem) this.item;
               final DetailFragment detailFragment = (DetailFragment)itemHolder.fragment;
               // The fragment's inflater is created once on first use and then cached on the
               // fragment.
               if (detailFragment.layoutInflater == null) {
                  detailFragment.layoutInflater = detailFragment.onGetLayoutInflater(null);
               }
               // The dialog layout is inflated with no parent, and the dialog window's settings
               // below give its size and position.
               final View dialogView = detailFragment.layoutInflater.inflate(R.layout.custom_dialog, null);

               final BaseActivity baseActivity = (BaseActivity) detailFragment.requireActivity();

               AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
               builder.setView(dialogView);
               AlertDialog alertDialog = builder.create();
               // A transparent window background lets the layout's own background show. The window
               // is full width, wrap height and centred.
               alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
               alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
               alertDialog.getWindow().setGravity(Gravity.CENTER);
               // The view has not been laid out yet, so getHeight() returns 0 here. The slide_up
               // animation started next supplies the visible motion.
               dialogView.setTranslationY(dialogView.getHeight());
               dialogView.startAnimation(AnimationUtils.loadAnimation(detailFragment.requireActivity(), R.anim.slide_up));

               ImageView imageView = dialogView.findViewById(R.id.dialogImageView);
               BaseActivity baseActivity2 = (BaseActivity) detailFragment.requireActivity();

               RequestManager requestManager = Glide.with(baseActivity2);
               String imageBaseUrl = AppConfig.imageBaseUrl;
               // The image URL is the base URL and the item's icon path joined directly. For
               // example, base "B/" and icon "x.png" give "B/x.png".
               requestManager.load(imageBaseUrl + item.getIconUrl()).into(imageView);

               TextView dialogPrompt = dialogView.findViewById(R.id.dialogPrompt);
               dialogPrompt.setText(item.getPrompt());
               TextView usePromptButton = dialogView.findViewById(R.id.dialogBtnUsePrompt);
               // Both buttons receive the dialog and its view so they can close it.
               usePromptButton.setOnClickListener(new PromptClickListener(detailFragment, item, dialogView, alertDialog));
               ((ImageView) dialogView.findViewById(R.id.dialogClose)).setOnClickListener(new DismissClickListener(detailFragment, dialogView, alertDialog));
               alertDialog.show();
               return;
            }
            return;
         case 2:
            ((Dialog) this.item).dismiss();
            // In mode 2, the dialog in item is dismissed before the store is opened.
            SplashActivity splashActivity = (SplashActivity) this.source;
            String priceSummary = SplashActivity.priceSummary;
            // A getClass call whose result is unused; priceSummary is also read and unused.
            splashActivity.getClass();

            try {
               // The market: URI opens a store app. If no app handles it,
               // ActivityNotFoundException leads to the web listing for the same package name.
               Uri intentUri2 = Uri.parse("market://details?id=" + splashActivity.getPackageName());
               Intent intent2 = new Intent(Intent.ACTION_VIEW, intentUri2);
               splashActivity.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
               Uri intentUri = Uri.parse("https://play.google.com/store/apps/details?id=" + splashActivity.getPackageName());
               Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
               splashActivity.startActivity(intent);
            }
            return;
         case 1:
            final ResultActivity resultActivity = (ResultActivity) this.source;
            // Premium users skip the credit check entirely, and their credit count is left as it
            // is.
            final boolean premium = resultActivity.prefManager.getIsPremium();
            final TextView textView = (TextView) this.item;
            if (premium) {
               String tool = resultActivity.tool;
               // Only the exact text "Inpainting" selects Generate2Activity, which also receives
               // realImage and the tool name.
               if (tool.equals("Inpainting")) {

                  Intent intent = new Intent(resultActivity, Generate2Activity.class);
                  intent.putExtra("prompt", textView.getText().toString());
                  StringBuilder stringBuilder = new StringBuilder();
                  // Each value is passed in its string form through a StringBuilder. A null
                  // reference becomes the text "null".
                  stringBuilder.append(resultActivity.ratioBackup);
                  intent.putExtra("ratio", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.ratioCopy);
                  // The style extra is filled from ratioCopy.
                  intent.putExtra("style", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.styleIcon);
                  intent.putExtra("styleIcon", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.selectedRatioName);
                  intent.putExtra("selectedRatioName", stringBuilder.toString());
                  intent.putExtra("filePath", resultActivity.filePath);
                  intent.putExtra("realImage", resultActivity.realImage);
                  intent.putExtra("tool", "Inpainting");
                  resultActivity.startActivity(intent);
                  // Finishing removes the result screen, so Back does not return to it.
                  resultActivity.finish();
                  return;
               }

               Intent intent = new Intent(resultActivity, GenerateActivity.class);
               intent.putExtra("prompt", textView.getText().toString());
               StringBuilder builder = new StringBuilder();
               builder.append(resultActivity.ratioBackup);
               intent.putExtra("ratio", builder.toString());
               builder = new StringBuilder();
               builder.append(resultActivity.ratioCopy);
               intent.putExtra("style", builder.toString());
               builder = new StringBuilder();
               builder.append(resultActivity.styleIcon);
               intent.putExtra("styleIcon", builder.toString());
               builder = new StringBuilder();
               builder.append(resultActivity.selectedRatioName);
               intent.putExtra("selectedRatioName", builder.toString());
               intent.putExtra("filePath", resultActivity.filePath);
               resultActivity.startActivity(intent);
               resultActivity.finish();
               return;
            }

            // A non-premium user spends one credit before the next screen starts. For example, a
            // stored 3 becomes 2. A stored 0 or a negative value skips to the limit toast and
            // changes nothing.
            final int int1 = resultActivity.prefManager.getInt("credit");
            if (int1 > 0) {
               final int n = int1 - 1;
               resultActivity.prefManager.setInt("credit", n);
               if (resultActivity.tool.equals("Inpainting")) {
                  Intent intent = new Intent(resultActivity, Generate2Activity.class);
                  intent.putExtra("prompt", textView.getText().toString());
                  StringBuilder stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.ratioBackup);
                  intent.putExtra("ratio", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.ratioCopy);
                  intent.putExtra("style", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.styleIcon);
                  intent.putExtra("styleIcon", stringBuilder.toString());
                  stringBuilder = new StringBuilder();
                  stringBuilder.append(resultActivity.selectedRatioName);
                  intent.putExtra("selectedRatioName", stringBuilder.toString());
                  intent.putExtra("filePath", resultActivity.filePath);
                  intent.putExtra("realImage", resultActivity.realImage);
                  intent.putExtra("tool", "Inpainting");
                  resultActivity.startActivity(intent);
                  resultActivity.finish();
                  return;
               }

               Intent intent = new Intent(resultActivity, GenerateActivity.class);
               intent.putExtra("prompt", textView.getText().toString());
               StringBuilder stringBuilder = new StringBuilder();
               stringBuilder.append(resultActivity.ratioBackup);
               intent.putExtra("ratio", stringBuilder.toString());
               stringBuilder = new StringBuilder();
               stringBuilder.append(resultActivity.ratioCopy);
               intent.putExtra("style", stringBuilder.toString());
               stringBuilder = new StringBuilder();
               stringBuilder.append(resultActivity.styleIcon);
               intent.putExtra("styleIcon", stringBuilder.toString());
               stringBuilder = new StringBuilder();
               stringBuilder.append(resultActivity.selectedRatioName);
               intent.putExtra("selectedRatioName", stringBuilder.toString());
               intent.putExtra("filePath", resultActivity.filePath);
               resultActivity.startActivity(intent);
               resultActivity.finish();
               return;
            }

            Toast.makeText(resultActivity, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
            return;
         case 0:
            ((BottomSheetDialog) this.item).dismiss();
            ResultActivity activity = ((ResultActivity) this.source);
            activity.startActivity(new Intent(activity, PrimeActivity.class));
            return;
      }
   }

   // Always uses the inspiration-dialog action, whatever mode is passed.
   public MultiActionClickListener(GridItemAdapter source, InspirationItem item, int mode)
   {
      this.mode = 3;
      this.source = source;
      this.item = item;
   }
}
