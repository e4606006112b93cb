/*
 * Click handler for ResultStyleAdapter rows and ImageAdapter images: types 0 and 1 treat the item
 * as a TextItem or ImageItem style, starting a generation through the adapter's listener when the
 * style is free or the user is premium and otherwise opening PrimeActivity; any other type
 * forwards an Image's path to the ImageAdapter's activity.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.libversion.MultiWrapper;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.TextItem;

public final class StyleClickListener
   implements View.OnClickListener {
   public final int clickType;
   public final RecyclerView.Adapter owner;
   public final Object item;

   public StyleClickListener(ResultStyleAdapter owner, Object item, int position, int clickType) {
      this.clickType = clickType;
      this.owner = owner;
      this.item = item;
   }

   /**
    * Always uses type 2, which onClick handles in its default branch.
    */
   public StyleClickListener(ImageAdapter owner, Image item) {
      this.clickType = 2;
      this.owner = owner;
      this.item = item;
   }

   public final void onClick(View view) {
      switch(this.clickType) {
      case 0: {
         ResultStyleAdapter adapter = (ResultStyleAdapter)this.owner;
         TextItem textItem = (TextItem)this.item;
         // Items whose start version is "1" start a generation regardless of premium status.
         if (textItem.getStartVersion().equals("1")) {
            MultiWrapper listener = adapter.listener;
            if (listener != null) {
               listener.startGeneration(textItem);
            }

            // Rebinding refreshes every row and also runs when listener is null.
            adapter.notifyDataSetChanged();
         } else if (!adapter.prefManager.getIsPremium()) {
            Context activity = adapter.activity;
            // adapter.activity must be set, since it is both the Context and the launcher for the
            // explicit intent.
            activity.startActivity(new Intent(activity, PrimeActivity.class));
         } else {
            MultiWrapper listener = adapter.listener;
            if (listener != null) {
               listener.startGeneration(textItem);
            }

            adapter.notifyDataSetChanged();
         }
         break;
      }
      case 1: {
         ResultStyleAdapter adapter = (ResultStyleAdapter)this.owner;
         ImageItem imageItem = (ImageItem)this.item;
         // Same rules as the text branch, applied to an ImageItem.
         if (imageItem.getStartVersion().equals("1")) {
            MultiWrapper listener = adapter.listener;
            if (listener != null) {
               listener.startGeneration(imageItem);
            }

            adapter.notifyDataSetChanged();
         } else if (!adapter.prefManager.getIsPremium()) {
            Context activity = adapter.activity;
            activity.startActivity(new Intent(activity, PrimeActivity.class));
         } else {
            MultiWrapper listener = adapter.listener;
            if (listener != null) {
               listener.startGeneration(imageItem);
            }

            adapter.notifyDataSetChanged();
         }
         break;
      }
      // Requires the ImageAdapter's activity to implement PathSelectListener; otherwise the cast
      // throws.
      default:
         ((PathSelectListener)((ImageAdapter)this.owner).activity).onPathSelected(((Image)this.item).getImagePath());
      }
   }
}
