/*
 * One callback class that serves three interfaces plus a removeItem method, each casting the
 * single wrapped object to a different type. removeItem needs a RecyclerView, onItemSelected a
 * DetailFragment, openMainActivity a clicks.SharedClickListener and onApplyWindowInsets a w3.e_2.
 * Calling a method whose cast does not match the wrapped object throws ClassCastException.
 */
package app.explore.ui;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.adapter.ItemSelectListener;
import request.RequestHandler;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Intro.IntroActivity4;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.TextItem;

public final class ItemCallbacks implements ItemSelectListener, RequestHandler, OnApplyWindowInsetsListener {
    public final Object wrapped;

    public ItemCallbacks(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * position is an index among the RecyclerView's attached child views, not an adapter position.
     * The child is notified of detachment and its animation is cleared before the view is removed.
     */
    public final void removeItem(int position) {
        RecyclerView recyclerView = (RecyclerView)wrapped;
        View itemView = recyclerView.getChildAt(position);

        if (itemView != null) {
            recyclerView.onChildDetachedFromWindow(itemView);
            itemView.clearAnimation();
        }

        recyclerView.removeViewAt(position);
    }

    @Override
    public final void onItemSelected(Object item) {
        DetailFragment fragment = (DetailFragment)wrapped;
        // Any item that is not a TextItem is cast to ImageItem; either way, styleId and
        // styleIconUrl on the fragment are overwritten together.
        if (item instanceof TextItem) {
            TextItem textItem = (TextItem)item;
            fragment.styleId = textItem.getStyleId();
            fragment.styleIconUrl = textItem.getIconUrl();
        } else {
            ImageItem imageItem = (ImageItem)item;
            fragment.styleId = imageItem.getStyleId();
            fragment.styleIconUrl = imageItem.getIconUrl();
        }
    }

    @Override
    public final void openMainActivity() {
        clicks.SharedClickListener holder = (clicks.SharedClickListener)wrapped;
        ((IntroActivity4)holder.owner).startActivity(new Intent(((IntroActivity4)holder.owner), MainActivity.class));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        w3.e_2 dialog = (w3.e_2)wrapped;
        w3.d_2 oldCallback = dialog.D;
        // The previous callback is removed before a new one is added, so the behavior keeps only
        // one callback from this dialog however many times insets are applied.
        if (oldCallback != null) {
            dialog.getBehavior().removeBottomSheetCallback(oldCallback);
        }
        w3.d_2 newCallback = new w3.d_2(dialog.z, insets);
        dialog.D = newCallback;
        newCallback.e(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.getBehavior();
        w3.d_2 currentCallback = dialog.D;
        behavior.addBottomSheetCallback(currentCallback);
        return insets;
    }
}
