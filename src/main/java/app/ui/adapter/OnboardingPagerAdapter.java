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

/**
 * Onboarding pages for a ViewPager; each page view also acts as its own key object.
 */
public final class OnboardingPagerAdapter extends PagerAdapter {
   public androidx.appcompat.app.AppCompatActivity executor;
   public Context context;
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

   /**
    * Inflates and attaches one page. Images are set only for positions 0 to 4; any further page
    * keeps the layout's default image.
    */
   public final Object instantiateItem(ViewGroup pager, int position) {
      Context pageContext = this.context;
      View pageView = LayoutInflater.from(pageContext).inflate(2131493042, pager, false);
      Pager pageData = (Pager)this.pages.get(position);
      TextView heading = (TextView)pageView.findViewById(2131296620);
      TextView subheading = (TextView)pageView.findViewById(2131296954);
      ImageView image = (ImageView)pageView.findViewById(2131296643);
      heading.setText(pageData.getHeading());
      subheading.setText(pageData.getSubheading());
      // The same disk cache strategy is applied to every page image.
      com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
      if (position == 0) {
         ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(pageContext).load(2131165380).diskCacheStrategy(cacheStrategy)).into(image);
      } else if (position == 1) {
         ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(pageContext).load(2131165555).diskCacheStrategy(cacheStrategy)).into(image);
      } else if (position == 2) {
         ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(pageContext).load(2131165563).diskCacheStrategy(cacheStrategy)).into(image);
      } else if (position == 3) {
         ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(pageContext).load(2131165462).diskCacheStrategy(cacheStrategy)).into(image);
      } else if (position == 4) {
         ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(pageContext).load(2131165578).diskCacheStrategy(cacheStrategy)).into(image);
      }

      pageView.setOnClickListener(new PagerClickListener(this, position));
      // The view must be added to the pager here, because the pager takes it from the returned
      // object.
      pager.addView(pageView);
      return pageView;
   }

}
