/*
 * Builds one banner page per Pager entry: instantiateItem inflates the page, fills its two texts,
 * loads a drawable chosen by position and attaches a PagerClickListener, and destroyItem later
 * removes that same view. The activity, context and pages fields have no constructor and must be
 * set before the ViewPager uses the adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import brarovel.ai.aiart.Model.Pager;
import brarovel.ai.aiart.R;

/**
 * Home banner pages for a ViewPager; each page view also acts as its own key object.
 */
public final class BannerPagerAdapter extends PagerAdapter {
   /**
    * Read by PagerClickListener, which passes it to UiHelper.runOnUi together with its click
    * action.
    */
   public androidx.appcompat.app.AppCompatActivity activity;
   public Context context;
   /**
    * Holds Pager entries; its size is the page count reported to the ViewPager.
    */
   public List pages;

   /**
    * Removes the page view that instantiateItem returned as the key object.
    */
   public final void destroyItem(ViewGroup pager, int position, Object page) {
      pager.removeView((View)page);
   }

   public final int getCount() {
      return this.pages.size();
   }

   /**
    * Matches a view to its key; this works because instantiateItem returns the view itself.
    */
   public final boolean isViewFromObject(View view, Object page) {
      return view == page;
   }

   public final Object instantiateItem(ViewGroup pager, int position) {
      Context pageContext = this.context;
      // attachToRoot is false so the page view itself is returned and is added only once, by
      // addView below.
      View pageView = LayoutInflater.from(pageContext).inflate(R.layout.item_banner_page, pager, false);
      Pager pageData = (Pager)this.pages.get(position);
      TextView heading = (TextView)pageView.findViewById(R.id.page_heading);
      TextView subheading = (TextView)pageView.findViewById(R.id.page_subheading);
      ImageView image = (ImageView)pageView.findViewById(R.id.item_image);
      heading.setText(pageData.getHeading());
      subheading.setText(pageData.getSubheading());
      // DATA keeps the original source data in Glide's disk cache.
      com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
      // Positions 0 to 4 each map to one bundled drawable; any later position skips the image load
      // and keeps the layout's default image.
      if (position == 0) {
         com.bumptech.glide.Glide.with(pageContext).load(R.drawable.banner_doodle).diskCacheStrategy(cacheStrategy).into(image);
      } else if (position == 1) {
         com.bumptech.glide.Glide.with(pageContext).load(R.drawable.banner_outpaint).diskCacheStrategy(cacheStrategy).into(image);
      } else if (position == 2) {
         com.bumptech.glide.Glide.with(pageContext).load(R.drawable.banner_remix).diskCacheStrategy(cacheStrategy).into(image);
      } else if (position == 3) {
         com.bumptech.glide.Glide.with(pageContext).load(R.drawable.banner_inpaint).diskCacheStrategy(cacheStrategy).into(image);
      } else if (position == 4) {
         com.bumptech.glide.Glide.with(pageContext).load(R.drawable.banner_faceswap).diskCacheStrategy(cacheStrategy).into(image);
      }

      // The listener keeps the position so the click knows which banner was tapped.
      pageView.setOnClickListener(new PagerClickListener(this, position));
      pager.addView(pageView);
      return pageView;
   }

}
