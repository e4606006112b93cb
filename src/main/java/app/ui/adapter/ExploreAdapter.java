/*
 * Binds explore cards: each row gets a title, a lock icon for premium-only items, a preview image,
 * a bitmap-backed click target and a Lottie animation. The animation comes from bundled assets
 * when a matching json folder with images exists in the app's assets; otherwise it comes from the
 * server under AppConfig.baseUrl. Clicks are wired only once ExploreImageTarget receives the
 * bitmap, and that target hands off to BitmapClickListener.
 */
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
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;

import app.explore.ui.FragmentHolder;

import assets.AssetDelegate;

public final class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fragment link read by BitmapClickListener; when null, taps only store the bitmap.
     */
    public FragmentHolder explore;
    public Context context;
    /**
     * Decides lock icon visibility and must be set before the first bind.
     */
    public PrefManager prefs;
    /**
     * Must hold MainExploreModel.Item entries and be non-null, since getItemCount reads its size.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LottieViewHolder lottieViewHolder = (LottieViewHolder) holder;
        final MainExploreModel.Item item = (MainExploreModel.Item) this.items.get(position);
        lottieViewHolder.title.setText(item.getContent());
        // Premium hides every lock; otherwise only activeType 1 shows it. The other cases set GONE
        // explicitly because a recycled row keeps its old visibility.
        if (this.prefs.getIsPremium()) {
            lottieViewHolder.lockIcon.setVisibility(View.GONE);
        } else if (item.getActiveType().intValue() == 1) {
            lottieViewHolder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            lottieViewHolder.lockIcon.setVisibility(View.GONE);
        }
        String packageUrl = item.getPackageUrl();
        // Keeps the text after the last slash, e.g. ".../packs/90s_disco.zip" gives
        // "90s_disco.zip"; with no slash lastIndexOf is -1 and the whole string is kept.
        String fileName = packageUrl.substring(packageUrl.lastIndexOf("/") + 1);
        String assetName = fileName.replace(".zip", "");
        // "90s_disco" becomes "Sdisco"; a name that contains "90" but not "90s_", such as
        // "sunset90", is left as it is.
        if (assetName.contains("90")) {
            assetName = assetName.replace("90s_", "S");
        }
        // The same URL is loaded twice: once into the preview image and once as a bitmap for the
        // click target. A reused row stays unclickable until this item's bitmap arrives.
        lottieViewHolder.itemView.setOnClickListener(null);
        com.bumptech.glide.Glide.with(this.context).load(AppConfig.baseUrl + item.getWebpUrl()).into(lottieViewHolder.previewImage);
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.context).asBitmap().load(AppConfig.baseUrl + item.getWebpUrl());
        // The position is captured so the target can skip wiring the click if this holder is
        // rebound to another row before the load finishes.
        requestBuilder.into(new ExploreImageTarget(this, lottieViewHolder, item, position));
        String imagesFolder = "json/" + assetName + "/images/";
        AssetManager assets = this.context.getAssets();
        boolean hasLocalAssets = false;
        try {
            // A folder with at least one entry counts as bundled; a null or empty listing leaves
            // the flag false.
            String[] list = assets.list(imagesFolder);
            if (list != null && list.length > 0) {
                hasLocalAssets = true;
            }
        } catch (Exception e) {
            // an unreadable asset folder falls back to loading from the server
        }
        // A bundled item flagged load_from_server loads its animation from the server too.
        if (hasLocalAssets && !item.isLoad_from_server()) {
            lottieViewHolder.animation.setAnimation("json/" + assetName + "/data.json");
            lottieViewHolder.animation.setImageAssetsFolder("json/" + assetName + "/images/");
            lottieViewHolder.animation.playAnimation();
        } else {
            String jsonUrl = AppConfig.baseUrl + item.getJson();
            // Lottie caches the parsed composition under this key, so rows sharing a JSON URL
            // reuse one composition.
            String cacheKey = "url_" + jsonUrl;
            LottieTask<LottieComposition> request = LottieCompositionFactory.fromUrl(this.context, jsonUrl, cacheKey);
            request.addListener(composition -> {
                lottieViewHolder.animation.setComposition(composition);
                lottieViewHolder.animation.playAnimation();
            });
            // A failed download leaves the card with its preview image only.
            request.addFailureListener(throwable -> { });
            // Each image URL is prefixed with baseUrl, like the JSON URL above.
            String[] imageUrls = {AppConfig.baseUrl + item.getImage0(), AppConfig.baseUrl + item.getImage1(), AppConfig.baseUrl + item.getImage2()};
            lottieViewHolder.animation.setImageAssetDelegate(new AssetDelegate(imageUrls, 10, lottieViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to the list itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_explore, viewGroup, false);
        LottieViewHolder lottieViewHolder = new LottieViewHolder(itemView);
        lottieViewHolder.animation = (LottieAnimationView) itemView.findViewById(R.id.explore_animation);
        lottieViewHolder.title = (TextView) itemView.findViewById(R.id.explore_title);
        lottieViewHolder.lockIcon = (ImageView) itemView.findViewById(R.id.premium_badge);
        lottieViewHolder.previewImage = (ImageView) itemView.findViewById(R.id.explore_preview);
        return lottieViewHolder;
    }
}
