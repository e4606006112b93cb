/*
 * One adapter serving four row layouts, chosen once by the final viewType field rather than per
 * item: 0 ratio rows, 1 crop-ratio rows inside CropActivity, 2 style grid cells, and any other
 * value style list rows that may include "No Style". Each constructor fixes viewType, and binding
 * sets title, icon, badge, checkmark and an ItemClickListener whose code, 2 to 8, encodes both
 * layout and item kind. selectedIndex is the only selection state: a row shows its checkmark when
 * its position equals it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import config.AppConfig;
import brarovel.ai.aiart.Activity.CropActivity;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.Model.TextItem;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

public final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Fixed per instance: the first constructor gives 0, the second 2, so layout 1 and list layouts
    * come only from the int constructor.
    */
   public final int viewType;
   /**
    * Used as the inflater context for layouts 0 and 1; layout 1 casts it to CropActivity, so it
    * must be one there.
    */
   public Context context;
   /**
    * Supplies getIsPremium; ratio and crop binds call it directly, so it must be non-null for
    * those layouts.
    */
   public PrefManager prefManager;
   /**
    * Position whose checkmark is shown; -1 matches no position, so nothing is checked.
    */
   public int selectedIndex;
   public ArrayList items;
   public Object tag;

   public StyleAdapter(Context context, ArrayList items) {
      super();
      this.viewType = 0;
      // The ratio list starts with the shared default index checked.
      this.selectedIndex = AppConfig.defaultSelectedIndex;
      this.context = context;
      this.items = items;

      // A failure to build PrefManager is swallowed here, leaving prefManager null.
      try {
         PrefManager prefs = new PrefManager(this.context);
         this.prefManager = prefs;
      } catch (Exception e) {
      }

   }

   public StyleAdapter(ArrayList items, Context context) {
      super();
      this.viewType = 2;
      new ArrayList();
      // Style grids start with nothing checked.
      this.selectedIndex = -1;
      this.items = items;
      this.context = context;
      // Unlike the first constructor, a PrefManager failure here propagates to the caller.
      PrefManager prefs = new PrefManager(context);
      this.prefManager = prefs;
   }

   /**
    * Sets only viewType; context, items and prefManager stay null and must be assigned before the
    * adapter is attached.
    */
   public StyleAdapter(int viewType) {
      super();
      this.viewType = viewType;
   }

   /**
    * items must be non-null; its size is the row count for every layout.
    */
   public final int getItemCount() {
      return this.items.size();
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
      Context inflaterContext;
      // Switches on the adapter's viewType, not the itemViewType argument, so all rows of one
      // adapter share a layout.
      switch(this.viewType) {
      case 0:
         // attachToRoot is false in every branch because RecyclerView attaches the row itself.
         View ratioView = LayoutInflater.from(this.context).inflate(R.layout.item_ratio, parent, false);
         RatioViewHolder ratioHolder = new RatioViewHolder(ratioView);
         ratioHolder.title = (TextView)ratioView.findViewById(R.id.ratio_title);
         ratioHolder.icon = (ImageView)ratioView.findViewById(R.id.ratio_icon);
         ratioHolder.checkmark = (ImageView)ratioView.findViewById(R.id.checkmark);
         ratioHolder.premiumBadge = (ImageView)ratioView.findViewById(R.id.premium_badge);
         return ratioHolder;
      case 1:
         inflaterContext = this.context;
         // Throws ClassCastException if context is not a CropActivity.
         View cropView = LayoutInflater.from((CropActivity)inflaterContext).inflate(R.layout.item_crop_ratio, parent, false);
         CropRatioViewHolder cropHolder = new CropRatioViewHolder(cropView);
         cropHolder.title = (TextView)cropView.findViewById(R.id.ratio_title);
         cropHolder.icon = (ImageView)cropView.findViewById(R.id.ratio_icon);
         cropHolder.checkmark = (ImageView)cropView.findViewById(R.id.checkmark);
         cropHolder.premiumBadge = (ImageView)cropView.findViewById(R.id.premium_badge);
         return cropHolder;
      case 2:
         // Grid and list layouts inflate with the parent's context, so they do not depend on the
         // context field.
         inflaterContext = parent.getContext();
         View styleView = LayoutInflater.from(inflaterContext).inflate(R.layout.item_style, parent, false);
         StyleViewHolder styleHolder = new StyleViewHolder(styleView);
         styleHolder.title = (TextView)styleView.findViewById(R.id.style_title);
         styleHolder.icon = (ImageView)styleView.findViewById(R.id.item_image);
         styleHolder.lockBadge = (ImageView)styleView.findViewById(R.id.style_badge);
         styleHolder.checkmark = (ImageView)styleView.findViewById(R.id.checkmark);
         return styleHolder;
      default:
         Context listContext = parent.getContext();
         View listView = LayoutInflater.from(listContext).inflate(R.layout.item_style_list, parent, false);
         StyleListViewHolder listHolder = new StyleListViewHolder(listView);
         listHolder.title = (TextView)listView.findViewById(R.id.style_title);
         listHolder.icon = (ImageView)listView.findViewById(R.id.item_image);
         listHolder.lockBadge = (ImageView)listView.findViewById(R.id.style_badge);
         listHolder.checkmark = (ImageView)listView.findViewById(R.id.checkmark);
         return listHolder;
      }
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.viewType) {
      // Ratio rows bind a RatioItem's name and icon resource id, so items must hold RatioItem
      // entries for layouts 0 and 1.
      case 0: {
         RatioViewHolder ratioHolder = (RatioViewHolder)holder;
         RatioItem ratio = (RatioItem)this.items.get(position);
         ratioHolder.title.setText(ratio.getRatioName());
         ratioHolder.icon.setImageResource(ratio.getRatioIcon());
         // Click code 2 marks a ratio row; the crop branch uses 3.
         ratioHolder.itemView.setOnClickListener(new ItemClickListener(this, position, ratio, 2));
         // Premium hides the badge on every row; otherwise it shows only at positions 1 and 3,
         // whatever ratio sits there, e.g. a free user sees it on the second and fourth rows.
         if (this.prefManager.getIsPremium()) {
            ratioHolder.premiumBadge.setVisibility(View.GONE);
         } else if (position != 1 && position != 3) {
            ratioHolder.premiumBadge.setVisibility(View.GONE);
         } else {
            ratioHolder.premiumBadge.setVisibility(View.VISIBLE);
         }

         // Both outcomes are set explicitly so a recycled holder drops the previous row's
         // checkmark.
         if (this.selectedIndex == position) {
            ratioHolder.checkmark.setVisibility(View.VISIBLE);
         } else {
            ratioHolder.checkmark.setVisibility(View.GONE);
         }
         return;
      }
      case 1: {
         CropRatioViewHolder cropHolder = (CropRatioViewHolder)holder;
         RatioItem ratio = (RatioItem)this.items.get(position);
         cropHolder.title.setText(ratio.getRatioName());
         cropHolder.icon.setImageResource(ratio.getRatioIcon());
         cropHolder.itemView.setOnClickListener(new ItemClickListener(this, position, ratio, 3));
         // Same badge and checkmark rules as ratio rows, applied to the crop layout.
         if (this.prefManager.getIsPremium()) {
            cropHolder.premiumBadge.setVisibility(View.GONE);
         } else if (position != 1 && position != 3) {
            cropHolder.premiumBadge.setVisibility(View.GONE);
         } else {
            cropHolder.premiumBadge.setVisibility(View.VISIBLE);
         }

         if (this.selectedIndex == position) {
            cropHolder.checkmark.setVisibility(View.VISIBLE);
         } else {
            cropHolder.checkmark.setVisibility(View.GONE);
         }
         return;
      }
      case 2: {
         StyleViewHolder styleHolder = (StyleViewHolder)holder;
         Object entry = this.items.get(position);
         // Badge drawables: freeBadge when getStartVersion() is "1", proBadge
         // otherwise.
         Integer proBadge = R.drawable.badge_pro;
         Integer freeBadge = R.drawable.badge_free;
         PrefManager prefs = this.prefManager;
         View itemView = styleHolder.itemView;
         // Entries that are neither TextItem nor ImageItem leave the grid cell unbound.
         if (entry instanceof TextItem) {
            TextItem textItem = (TextItem)entry;
            styleHolder.title.setText(textItem.getStyleId());
            // The icon URL is AppConfig.baseUrl followed by the item's icon path.
            com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + textItem.getIconUrl()).into(styleHolder.icon);
            textItem.getIconUrl();
            if (textItem.getStartVersion().equals("1")) {
               // Premium status does not change the drawable; both branches load freeBadge.
               if (!prefs.getIsPremium()) {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
               } else {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
               }
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(styleHolder.lockBadge);
            }

            // Codes 4 and 5 mark text and image items in the grid layout.
            itemView.setOnClickListener(new ItemClickListener(this, textItem, position, 4));
            if (this.selectedIndex == position) {
               styleHolder.checkmark.setVisibility(View.VISIBLE);
            } else {
               styleHolder.checkmark.setVisibility(View.GONE);
            }
         } else if (entry instanceof ImageItem) {
            ImageItem imageItem = (ImageItem)entry;
            styleHolder.title.setText(imageItem.getStyleId());
            com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + imageItem.getIconUrl()).into(styleHolder.icon);
            // Image items follow the same badge and selection rules as text items; only the click
            // code differs.
            if (imageItem.getStartVersion().equals("1")) {
               if (!prefs.getIsPremium()) {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
               } else {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(styleHolder.lockBadge);
               }
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(styleHolder.lockBadge);
            }

            itemView.setOnClickListener(new ItemClickListener(this, imageItem, position, 5));
            if (this.selectedIndex == position) {
               styleHolder.checkmark.setVisibility(View.VISIBLE);
            } else {
               styleHolder.checkmark.setVisibility(View.GONE);
            }
         }
         return;
      }
      default: {
         StyleListViewHolder listHolder = (StyleListViewHolder)holder;
         Object entry = this.items.get(position);
         Integer proBadge = R.drawable.badge_pro;
         Integer freeBadge = R.drawable.badge_free;
         PrefManager prefs = this.prefManager;
         View itemView = listHolder.itemView;
         // List rows reuse the grid rules for icon, badge and checkmark, with click codes 6 and 7.
         if (entry instanceof TextItem) {
            TextItem textItem = (TextItem)entry;
            listHolder.title.setText(textItem.getStyleId());
            com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + textItem.getIconUrl()).into(listHolder.icon);
            if (textItem.getStartVersion().equals("1")) {
               if (!prefs.getIsPremium()) {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(listHolder.lockBadge);
               } else {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(listHolder.lockBadge);
               }
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(listHolder.lockBadge);
            }

            itemView.setOnClickListener(new ItemClickListener(this, textItem, position, 6));
            if (this.selectedIndex == position) {
               listHolder.checkmark.setVisibility(View.VISIBLE);
            } else {
               listHolder.checkmark.setVisibility(View.GONE);
            }
         } else if (entry instanceof ImageItem) {
            ImageItem imageItem = (ImageItem)entry;
            listHolder.title.setText(imageItem.getStyleId());
            com.bumptech.glide.Glide.with(itemView.getContext()).load(AppConfig.baseUrl + imageItem.getIconUrl()).into(listHolder.icon);
            if (imageItem.getStartVersion().equals("1")) {
               if (!prefs.getIsPremium()) {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(listHolder.lockBadge);
               } else {
                  com.bumptech.glide.Glide.with(itemView.getContext()).load(freeBadge).into(listHolder.lockBadge);
               }
            } else {
               com.bumptech.glide.Glide.with(itemView.getContext()).load(proBadge).into(listHolder.lockBadge);
            }

            itemView.setOnClickListener(new ItemClickListener(this, imageItem, position, 7));
            if (this.selectedIndex == position) {
               listHolder.checkmark.setVisibility(View.VISIBLE);
            } else {
               listHolder.checkmark.setVisibility(View.GONE);
            }
         } else if (entry instanceof String && entry.equals("No Style")) {
            listHolder.icon.setImageResource(R.drawable.no_style);
            listHolder.title.setText("No Style");
            listHolder.lockBadge.setVisibility(View.GONE);
            ImageView checkmark = listHolder.checkmark;
            checkmark.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(new ItemClickListener(this, (String)entry, position, 8));
            // This selection test overrides the visibility set just above, so "No Style" appears
            // checked only when selectedIndex equals its position.
            if (this.selectedIndex == position) {
               checkmark.setVisibility(View.VISIBLE);
            } else {
               checkmark.setVisibility(View.GONE);
            }
         }
         return;
      }
      }
   }

}
