/*
 * Lists generation styles for the result screen, where items mix TextItem, ImageItem and the "No
 * Style" string. Binding loads each style icon from AppConfig.baseUrl plus the item's icon path,
 * picks a badge from its start version and attaches a StyleClickListener (type 0 for text, 1 for
 * image), which either asks listener to start a generation or opens PrimeActivity. The activity,
 * items, prefManager and listener fields have no constructor and must be set before the list is
 * shown.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import config.AppConfig;
import app.libversion.MultiWrapper;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.TextItem;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public ResultActivity activity;
   public ArrayList items;
   public PrefManager prefManager;
   /**
    * May stay null; clicks on style rows then only rebind the list without starting anything.
    */
   public MultiWrapper listener;

   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Binds one style row. Only position 0 ("No Style") shows the checkmark, and only style rows
    * show the lock badge and take clicks.
    */
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ResultStyleViewHolder styleHolder = (ResultStyleViewHolder)holder;
      Object entry = this.items.get(position);
      Integer proBadge = R.drawable.badge_pro;
      Integer freeBadge = R.drawable.badge_free;
      PrefManager prefs = this.prefManager;
      View itemView = styleHolder.itemView;
      // Reset first because a holder last used for the "No Style" row had its badge hidden.
      styleHolder.lockBadge.setVisibility(View.VISIBLE);
      if (entry instanceof TextItem) {
         TextItem textItem = (TextItem)entry;
         styleHolder.title.setText(textItem.getStyleId());
         com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + textItem.getIconUrl()).into(styleHolder.icon);
         textItem.getStyleId();
         textItem.getStartVersion();
         // Both premium branches load the free badge, so the drawable depends only on whether
         // startVersion is "1"; premium status matters only once the row is clicked.
         if (textItem.getStartVersion().equals("1")) {
            if (!prefs.getIsPremium()) {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
            }
         } else {
            com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(styleHolder.lockBadge);
         }

         // Click type 0 makes StyleClickListener treat the item as a TextItem; the image branch
         // below uses 1.
         itemView.setOnClickListener(new StyleClickListener(this, textItem, position, 0));
      } else if (entry instanceof ImageItem) {
         ImageItem imageItem = (ImageItem)entry;
         styleHolder.title.setText(imageItem.getStyleId());
         com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + imageItem.getIconUrl()).into(styleHolder.icon);
         imageItem.getStyleId();
         imageItem.getStartVersion();
         if (imageItem.getStartVersion().equals("1")) {
            if (!prefs.getIsPremium()) {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
            }
         } else {
            com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(styleHolder.lockBadge);
         }

         itemView.setOnClickListener(new StyleClickListener(this, imageItem, position, 1));
      } else if (entry instanceof String && entry.equals("No Style")) {
         // This row uses a bundled drawable instead of a network icon.
         styleHolder.icon.setImageResource(R.drawable.no_style);
         styleHolder.title.setText("No Style");
         styleHolder.lockBadge.setVisibility(View.GONE);
         styleHolder.checkmark.setVisibility(View.VISIBLE);
         // Clearing the listener stops a recycled holder from keeping the click of the style it
         // showed before.
         itemView.setOnClickListener(null);
      }

      // A recycled holder moved away from position 0 has its checkmark hidden again.
      if (position == 0) {
         styleHolder.checkmark.setVisibility(View.VISIBLE);
      } else {
         styleHolder.checkmark.setVisibility(View.GONE);
      }

   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      // Every row uses item_style_list whatever itemViewType is, with attachToRoot false because
      // RecyclerView attaches rows itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_style_list, parent, false);
      ResultStyleViewHolder styleHolder = new ResultStyleViewHolder(view);
      styleHolder.title = (TextView)view.findViewById(R.id.style_title);
      styleHolder.icon = (ImageView)view.findViewById(R.id.item_image);
      styleHolder.lockBadge = (ImageView)view.findViewById(R.id.style_badge);
      styleHolder.checkmark = (ImageView)view.findViewById(R.id.checkmark);
      ImageView extraView = (ImageView)view.findViewById(R.id.style_extra);
      return styleHolder;
   }
}
