/*
 * Routes a tap on an explore item to the screen that handles it, chosen by the item's numeric
 * type, and records a screen name in the shared AppConfig.screenName before starting that
 * activity. Types 4, 5 and 7 open SelectMixActivity with a tool name, type 6 opens
 * FaceSwapListActivity, and type 3 and every unlisted type open SelectActivity with the item's
 * style id and image URL.
 */
package app.explore.ui;

import android.content.Intent;

import callback.RequestHandler;

import config.AppConfig;

import brarovel.ai.aiart.Activity.FaceSwapListActivity;
import brarovel.ai.aiart.Activity.SelectActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Model.MainExploreModel;

public final class ExploreItemClick implements RequestHandler {
    public final ExploreListFragment fragment;
    public final MainExploreModel.Item item;

    public ExploreItemClick(ExploreListFragment fragment, MainExploreModel.Item item){
        this.item = item;
        this.fragment = fragment;
    }
        @Override
        public final void openItem() {
            // Type 3 and the final else branch start the same SelectActivity with the same extras
            // and screen name, so changing one without the other splits their behaviour.
            if(item.getType() == 3){
                AppConfig.screenName = "Main Explore";

                // This branch builds the intent from getContext(), which returns null rather than
                // throwing when the fragment is detached; the other branches use
                // requireActivity().
                Intent intent = new Intent(fragment.getContext(), SelectActivity.class);
                intent.putExtra("styleName", item.getStyleId());
                intent.putExtra("styleIcon", item.getWebpUrl());
                fragment.startActivity(intent);
                String title = item.getTitle();
                String webpUrl = item.getWebpUrl();
            }else if(item.getType() == 4){
                AppConfig.screenName = "Doodle to Art";

                // Types 4, 5 and 7 share SelectMixActivity; only the tool extra and the screen
                // name differ between them.
                Intent intent = new Intent(fragment.requireActivity(), SelectMixActivity.class);
                intent.putExtra("tool", "Doodle to Art");
                fragment.startActivity(intent);
            } else if (item.getType() == 5) {
                AppConfig.screenName = "Inpainting";

                Intent intent = new Intent(fragment.requireActivity(), SelectMixActivity.class);
                intent.putExtra("tool", "Inpainting");
                fragment.startActivity(intent);
            } else if (item.getType() == 6) {
                // This branch sets no screen name, so AppConfig.screenName keeps whatever the
                // previous navigation stored.
                Intent intent = new Intent(fragment.requireActivity(), FaceSwapListActivity.class);
                fragment.startActivity(intent);
            } else if (item.getType() == 7) {
                 AppConfig.screenName = "Outpainting";

                Intent intent = new Intent(fragment.requireActivity(), SelectMixActivity.class);
                intent.putExtra("tool", "Outpainting");
                fragment.startActivity(intent);
            } else {
                AppConfig.screenName = "Main Explore";

                Intent intent = new Intent(fragment.getContext(), SelectActivity.class);
                intent.putExtra("styleName", item.getStyleId());
                intent.putExtra("styleIcon", item.getWebpUrl());
                fragment.startActivity(intent);
                String title = item.getTitle();
            }
        }
}
