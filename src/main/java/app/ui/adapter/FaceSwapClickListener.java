/*
 * Click handler whose behaviour is picked by clickType: 0 and 1 post a SwapRunnable for a grid
 * item to the owning fragment's activity, while any other value treats the item as a face name
 * from a PickerAdapter, records it as the selection and redraws the list. Owner, item and position
 * are fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.explore.ui.ModelGridFragment;
import app.explore.ui.TouchGridFragment;
import app.holder.ItemHolder;
import app.holder.TouchItemHolder;
import app.splash.SplashRunnable;
import app.task.SwapRunnable;
import app.ui.helpers.UiHelper;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.FaceSwapModel;

public final class FaceSwapClickListener
   implements View.OnClickListener {
   public final int clickType;
   public final RecyclerView.Adapter owner;
   public final Object item;
   public final int position;

   public FaceSwapClickListener(RecyclerView.Adapter owner, Object item, int position, int clickType) {
      this.clickType = clickType;
      this.owner = owner;
      this.item = item;
      this.position = position;
   }

   public final void onClick(View view) {
      switch(this.clickType) {
      case 0: {
         // Cases 0 and 1 differ only in holder and fragment types and in the code passed to
         // SwapRunnable, 6 or 7; a null holder makes the click do nothing.
         ItemHolder itemHolder = (ItemHolder)((GridItemAdapter)this.owner).itemHolder;
         if (itemHolder != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((ModelGridFragment)itemHolder.fragment).requireActivity();
            SwapRunnable action = new SwapRunnable(itemHolder, this.position, (FaceSwapModel)this.item, 6);
            UiHelper.runOnUi(activity, action);
         }
         break;
      }
      case 1: {
         TouchItemHolder touchHolder = (TouchItemHolder)((GridItemAdapter)this.owner).itemHolder;
         if (touchHolder != null) {
            androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) ((TouchGridFragment)touchHolder.fragment).requireActivity();
            SwapRunnable action = new SwapRunnable(touchHolder, this.position, (FaceSwapModel)this.item, 7);
            UiHelper.runOnUi(activity, action);
         }
         break;
      }
      default: {
         String name = (String)this.item;
         // Names containing "Dummy Item" are ignored, leaving the selection unchanged.
         if (!name.contains("Dummy Item")) {
            PickerAdapter adapter = (PickerAdapter)this.owner;
            SplashRunnable host = (SplashRunnable)adapter.hostActivity;
            if (host != null) {
               SwapActivity swapActivity = (SwapActivity)host.activity;
               swapActivity.selectedFacePath = name.toString();
            }
            // Updates the shared selected face even when there is no host activity.
            AppConfig.selectedFaceId = name;
            // Storing the position and rebinding every row lets the old and the new selection
            // redraw together.
            adapter.selectedPosition = this.position;
            adapter.notifyDataSetChanged();
         }
      }
      }

   }
}
