/*
 * One click handler shared by several adapters; type picks how the adapter and item are cast and
 * what the click does. Type 0 selects a folder, 1 applies an out-paint ratio, 2 and 3 pick a ratio
 * in a StyleAdapter, 4 to 7 pick text or image items behind a premium check, and any other type
 * passes a String to a SplashRunnable. Each path that moves the selection rebinds all rows with
 * notifyDataSetChanged. The premium checks that fail open PrimeActivity and return without
 * changing the selection.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.RatioApplier;

import app.dispatch.ActionRunnable;

import app.splash.SplashRunnable;

import brarovel.ai.aiart.Activity.CropActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Model.Folder;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.Model.TextItem;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which adapter and click behaviour this listener serves.
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index the click came from, copied into the adapter's selection.
     */
    public final int position;
    /**
     * A Folder, RatioItem, TextItem, ImageItem or String depending on type; any mismatch fails
     * with ClassCastException.
     */
    public final Object item;

    /**
     * Fills the same fields as the other constructor; only the argument order and the RatioItem
     * parameter type differ.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, RatioItem ratioItem, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.item = ratioItem;
    }

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FolderAdapter folderAdapter = (FolderAdapter) adapter;
                ((FolderSelectListener) folderAdapter.listener).onFolderSelected((Folder) item);
                folderAdapter.selectedPosition = position;
                folderAdapter.notifyDataSetChanged();
                return;
            case 1:
                PickerAdapter pickerAdapter = (PickerAdapter) adapter;
                pickerAdapter.selectedPosition = position;
                // hostActivity must be an ActionRunnable whose host is an OutPaintActivity.
                ActionRunnable actionRunnable = (ActionRunnable) pickerAdapter.hostActivity;
                if (actionRunnable != null) {
                    RatioItem ratioItem = (RatioItem) item;
                    String ratioName = ratioItem.getRatioName();
                    OutPaintActivity outPaintActivity = (OutPaintActivity) actionRunnable.host;
                    outPaintActivity.selectedRatio = ratioName;
                    // Centres the preview in its container; for a 1080×1600 container and an
                    // 800×600 image, x is 140 and y is 500.
                    int width = outPaintActivity.previewContainer.getWidth();
                    int height = outPaintActivity.previewContainer.getHeight();
                    int width2 = outPaintActivity.previewImage.getWidth();
                    int height2 = outPaintActivity.previewImage.getHeight();
                    outPaintActivity.previewImage.setX((width - width2) / 2.0f);
                    outPaintActivity.previewImage.setY((height - height2) / 2.0f);
                    // The ratio is applied to the container first, then layout listeners are set
                    // up, then the ratio computed from the stored image size is shown.
                    outPaintActivity.setContainerRatio(ratioItem.getRatioName());
                    OutPaintActivity.setupLayoutListeners(outPaintActivity);
                    String info = outPaintActivity.computeRatio(outPaintActivity.imageWidth, outPaintActivity.imageHeight);
                    outPaintActivity.setImageRatio(info);
                }
                // Runs even when there is no host, so the highlight still moves.
                pickerAdapter.notifyDataSetChanged();
                return;
            case 2:
                StyleAdapter styleAdapter = (StyleAdapter) this.adapter;
                styleAdapter.selectedIndex = position;
                // In type 2 the tag is read as a RatioSelectListener, while type 3 reads the same
                // field as a RatioApplier, so the tag must match the type in use.
                RatioSelectListener ratioSelectListener = (RatioSelectListener) styleAdapter.tag;
                if (ratioSelectListener != null) {
                    ratioSelectListener.onRatioSelected((RatioItem) item, position);
                }
                styleAdapter.notifyDataSetChanged();
                return;
            case 3:
                StyleAdapter styleAdapter2 = (StyleAdapter) this.adapter;
                // Premium users may pick any ratio.
                if (styleAdapter2.prefManager.getIsPremium()) {
                    styleAdapter2.selectedIndex = position;
                    RatioApplier ratioApplier = (RatioApplier) styleAdapter2.tag;
                    if (ratioApplier != null) {
                        ratioApplier.applyRatio((RatioItem) item, position);
                    }
                    styleAdapter2.notifyDataSetChanged();
                    return;
                }
                // For users who are not premium, positions 1 and 3 open PrimeActivity and leave
                // the selection unchanged; context must then be a CropActivity.
                if (position == 1 || position == 3) {
                    CropActivity cropActivity = (CropActivity) styleAdapter2.context;
                    cropActivity.startActivity(new Intent(cropActivity, (Class<?>) PrimeActivity.class));
                    return;
                } else {
                    styleAdapter2.selectedIndex = position;
                    RatioApplier ratioApplier2 = (RatioApplier) styleAdapter2.tag;
                    if (ratioApplier2 != null) {
                        ratioApplier2.applyRatio((RatioItem) item, position);
                    }
                    styleAdapter2.notifyDataSetChanged();
                    return;
                }
            case 4:
                StyleAdapter styleAdapter3 = (StyleAdapter) this.adapter;
                TextItem textItem = (TextItem) item;
                // A start version of exactly "1" is free and any other value needs premium;
                // getStartVersion must not return null.
                if (!textItem.getStartVersion().equals("1")) {
                    if (!styleAdapter3.prefManager.getIsPremium()) {
                        styleAdapter3.context.startActivity(new Intent(styleAdapter3.context, (Class<?>) PrimeActivity.class));
                        return;
                    }
                    // The listener hears of the item before the selection moves.
                    this.notifyItemListener();
                    styleAdapter3.selectedIndex = position;
                    styleAdapter3.notifyDataSetChanged();
                    return;
                }
                this.notifyItemListener();
                styleAdapter3.selectedIndex = position;
                styleAdapter3.notifyDataSetChanged();
                return;
            case 5:
                StyleAdapter styleAdapter4 = (StyleAdapter) this.adapter;
                ImageItem imageItem = (ImageItem) item;
                if (!imageItem.getStartVersion().equals("1")) {
                    if (!styleAdapter4.prefManager.getIsPremium()) {
                        styleAdapter4.context.startActivity(new Intent(styleAdapter4.context, (Class<?>) PrimeActivity.class));
                        return;
                    }
                    this.notifyItemListener();
                    styleAdapter4.selectedIndex = position;
                    styleAdapter4.notifyDataSetChanged();
                    return;
                }
                this.notifyItemListener();
                styleAdapter4.selectedIndex = position;
                styleAdapter4.notifyDataSetChanged();
                return;
            case 6:
                StyleAdapter styleAdapter5 = (StyleAdapter) this.adapter;
                TextItem textItem2 = (TextItem) item;
                if (!textItem2.getStartVersion().equals("1")) {
                    if (!styleAdapter5.prefManager.getIsPremium()) {
                        styleAdapter5.context.startActivity(new Intent(styleAdapter5.context, (Class<?>) PrimeActivity.class));
                        return;
                    }
                    this.notifyItemListener();
                    styleAdapter5.selectedIndex = position;
                    styleAdapter5.notifyDataSetChanged();
                    return;
                }
                this.notifyItemListener();
                styleAdapter5.selectedIndex = position;
                styleAdapter5.notifyDataSetChanged();
                return;
            case 7:
                StyleAdapter styleAdapter6 = (StyleAdapter) this.adapter;
                ImageItem imageItem2 = (ImageItem) item;
                if (!imageItem2.getStartVersion().equals("1")) {
                    if (!styleAdapter6.prefManager.getIsPremium()) {
                        styleAdapter6.context.startActivity(new Intent(styleAdapter6.context, (Class<?>) PrimeActivity.class));
                        return;
                    }
                    this.notifyItemListener();
                    styleAdapter6.selectedIndex = position;
                    styleAdapter6.notifyDataSetChanged();
                    return;
                }
                this.notifyItemListener();
                styleAdapter6.selectedIndex = position;
                styleAdapter6.notifyDataSetChanged();
                return;
            default:
                // Reached by any type outside 0 to 7, so item must be a String.
                StyleAdapter styleAdapter7 = (StyleAdapter) this.adapter;
                SplashRunnable splashRunnable = (SplashRunnable) styleAdapter7.tag;
                if (splashRunnable != null) {
                    String str = (String) item;
                    splashRunnable.onValueSelected(str);
                }
                // The selection moves even when no listener is set.
                styleAdapter7.selectedIndex = position;
                styleAdapter7.notifyDataSetChanged();
                return;
        }
    }

    // Hands the clicked text or image item to the adapter's listener, if one is set.
    public final void notifyItemListener() {
        // Types 4 and 5 both call ItemSelectListener.onItemSelected, type 4 through the default
        // branch; 6 and 7 call the SplashRunnable text and image callbacks.
        switch (type) {
            case 5:
                StyleAdapter styleAdapter = (StyleAdapter) adapter;
                ItemSelectListener imageListener = (ItemSelectListener) styleAdapter.tag;
                if (imageListener != null) {
                    imageListener.onItemSelected(item);
                }
                return;
            case 6:
                StyleAdapter styleAdapter2 = (StyleAdapter) adapter;
                SplashRunnable textRunnable = (SplashRunnable) styleAdapter2.tag;
                if (textRunnable != null) {
                    textRunnable.onTextSelected((TextItem) item);
                }
                return;
            case 7:
                StyleAdapter styleAdapter3 = (StyleAdapter) adapter;
                SplashRunnable imageRunnable = (SplashRunnable) styleAdapter3.tag;
                if (imageRunnable != null) {
                    imageRunnable.onImageSelected((ImageItem) item);
                }
                return;
            default:
                StyleAdapter styleAdapter4 = (StyleAdapter) adapter;
                ItemSelectListener textListener = (ItemSelectListener) styleAdapter4.tag;
                if (textListener != null) {
                    textListener.onItemSelected(item);
                }
                return;
        }
    }
}
