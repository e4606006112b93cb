package state;

import android.content.Intent;

import app.actions.CropSaveListener;
import app.explore.ui.DetailFragment;
import app.ui.adapter.RatioSelectListener;

import billing.ProductInfo;

import brarovel.ai.aiart.Activity.Crop2Activity;
import brarovel.ai.aiart.Activity.InpaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.RemixActivity;
import brarovel.ai.aiart.Model.RatioItem;

/**
 * Switch class (imported as ParamsBuilder in the Kotlin callbacks); the kind picks the role.
 * <ul>
 * <li>5: after the crop, opens the tool's next screen with the cropped file (owner:
 * CropSaveListener, extra: the file path).</li>
 * <li>9: the details params of one product for a purchase flow (product and offer token), as Play
 * Billing's ProductDetailsParams.Builder builds them.</li>
 * <li>16: a ratio picked in the Create tab's ratio sheet (owner: DetailFragment, extra: the
 * sheet).</li>
 * </ul>
 * A task waiting behind a shown ad is kept as requestHandler with its progressDialog.
 */
public final class ProgressState implements Runnable, RatioSelectListener {
    public final int kind;
    public Object owner;
    public Object extra;
    public Object requestHandler;
    public Object progressDialog;
    public ProductInfo productDetails;
    public String offerToken;

    /**
     * marker is not read. Only the kind is kept, and owner and extra stay null.
     */
    public ProgressState(int kind, boolean marker) {
        this.kind = kind;
    }

    public ProgressState(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    public final void setProductDetails(ProductInfo productDetails) {
        this.productDetails = productDetails;
    }

    public final void setOfferToken(String offerToken) {
        this.offerToken = offerToken;
    }

    /** Kind 9: the details params, once the product is set. */
    public final ProgressState build() {
        // This is the only check: a missing product throws, while a missing offer token is
        // allowed.
        if (productDetails == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        // The params are this same object, not a copy.
        return this;
    }

    /** Kind 5: Inpainting goes on to the mask screen, the other tools to the remix screen. */
    @Override
    public final void run() {
        // Every kind other than 5 does nothing here, including kind 0, which ResultState uses only
        // to hold a waiting task.
        if (this.kind != 5) {
            return;
        }
        Crop2Activity activity = ((CropSaveListener) this.owner).activity;
        // The tool name must match exactly, case included. Any other name, or null, goes to
        // RemixActivity.
        Class next = "Inpainting".equals(activity.toolName) ? InpaintActivity.class : RemixActivity.class;
        Intent intent = new Intent(activity, next);
        intent.putExtra("ratio", activity.defaultRatio);
        intent.putExtra("selectedRatioName", activity.ratioLabel);
        // extra must be the cropped file's path as a String, or the cast throws
        // ClassCastException.
        intent.putExtra("filePath", (String) this.extra);
        intent.putExtra("tool", activity.toolName);
        activity.startActivity(intent);
    }

    /**
     * Kind 16: keeps the picked ratio on the fragment until the sheet's button commits it. The
     * ratios at positions 1 and 3 are premium only.
     */
    @Override
    public final void onRatioSelected(RatioItem ratio, int position) {
        DetailFragment fragment = (DetailFragment) this.owner;
        // Premium users can pick any ratio. For others, position 1 or 3 opens PrimeActivity and
        // leaves the previous selection unchanged.
        if (!fragment.prefs.getIsPremium() && (position == 1 || position == 3)) {
            fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), PrimeActivity.class));
            return;
        }
        // All four fields are set together, so the id, name, icon and index of the kept ratio
        // always agree.
        fragment.selectedRatio = ratio.getId();
        fragment.ratio = ratio.getRatioName();
        fragment.ratioIconRes = ratio.getRatioIcon();
        fragment.selectedIndex = position;
    }
}
