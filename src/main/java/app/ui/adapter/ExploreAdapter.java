package app.ui.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

import java.util.HashMap;
import java.util.List;

import brarovel.ai.aiart.Model.MainExploreModel;
import brarovel.ai.aiart.Utils.PrefManager;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;

import app.explore.ui.FragmentHolder;

import assets.AssetDelegate;

/**
 * Shows explore items. A local Lottie asset is played when one exists, otherwise the animation is
 * loaded from the server.
 */
public final class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FragmentHolder explore;
    public Context context;
    public PrefManager prefs;
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder t_2, final int i2) {
        final LottieViewHolder lottieViewHolder = (LottieViewHolder) t_2;
        final MainExploreModel.Item item = (MainExploreModel.Item) this.items.get(i2);
        lottieViewHolder.title.setText(item.getContent());
        // The lock icon is shown only for non-premium users on items with activeType 1.
        if (this.prefs.getIsPremium()) {
            lottieViewHolder.lockIcon.setVisibility(View.GONE);
        } else if (item.getActiveType().intValue() == 1) {
            lottieViewHolder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            lottieViewHolder.lockIcon.setVisibility(View.GONE);
        }
        String package_url = item.getPackageUrl();
        // The asset folder name comes from the last segment of the package URL. For example,
        // ".../90s_pop.zip" gives "90s_pop", which becomes "Spop".
        String substring = package_url.substring(package_url.lastIndexOf("/") + 1);
        String replace = substring.replace(".zip", "");
        if (replace.contains("90")) {
            replace = replace.replace("90s_", "S");
        }
        // The same URL is loaded twice: once into the preview image and once as a bitmap for the
        // click target. A reused row stays unclickable until this item's bitmap arrives.
        lottieViewHolder.itemView.setOnClickListener(null);
        com.bumptech.glide.Glide.with(this.context).load(AppConfig.baseUrl + item.getWebpUrl()).into(lottieViewHolder.previewImage);
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.context).asBitmap().load(AppConfig.baseUrl + item.getWebpUrl());
        requestBuilder.into(new ExploreImageTarget(this, lottieViewHolder, item, i2));
        String str = "json/" + replace + "/images/";
        AssetManager assets = this.context.getAssets();
        boolean hasLocalAssets = false;
        try {
            // An empty or missing asset folder counts as not bundled.
            String[] list = assets.list(str);
            if (list != null && list.length > 0) {
                hasLocalAssets = true;
            }
        } catch (Exception e2) {
            // an unreadable asset folder falls back to loading from the server
        }
        // A bundled item flagged load_from_server loads its animation from the server too.
        if (hasLocalAssets && !item.isLoad_from_server()) {
            lottieViewHolder.animation.setAnimation("json/" + replace + "/data.json");
            lottieViewHolder.animation.setImageAssetsFolder("json/" + replace + "/images/");
            lottieViewHolder.animation.playAnimation();
        } else {
            String jsonUrl = AppConfig.baseUrl + item.getJson();
            // The cache key comes from the JSON URL, so repeated binds of the same item share one
            // request.
            String cacheKey = "url_" + jsonUrl;
            LottieTask<LottieComposition> request = LottieCompositionFactory.fromUrl(this.context, jsonUrl, cacheKey);
            request.addListener(composition -> {
                lottieViewHolder.animation.setComposition(composition);
                lottieViewHolder.animation.playAnimation();
            });
            // A failed download leaves the card with its preview image only.
            request.addFailureListener(throwable -> { });
            String[] strArr = {AppConfig.baseUrl + item.getImage0(), AppConfig.baseUrl + item.getImage1(), AppConfig.baseUrl + item.getImage2()};
            // The image delegate fetches the three server images that the remote animation
            // references.
            lottieViewHolder.animation.setImageAssetDelegate(new AssetDelegate(strArr, 10, lottieViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492963, viewGroup, false);
        LottieViewHolder lottieViewHolder = new LottieViewHolder(inflate);
        lottieViewHolder.animation = (LottieAnimationView) inflate.findViewById(2131296660);
        lottieViewHolder.title = (TextView) inflate.findViewById(2131296509);
        lottieViewHolder.lockIcon = (ImageView) inflate.findViewById(2131296667);
        lottieViewHolder.previewImage = (ImageView) inflate.findViewById(2131296665);
        return lottieViewHolder;
    }
}
