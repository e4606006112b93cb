/*
 * Supplies ViewPager2 pages as fragments, one per FaceSwapModelData group. Each page is an empty
 * FrameLayout. onBindViewHolder creates and stores the page's fragment with the group name and
 * model list as arguments, and onViewAttachedToWindow adds it to the activity's FragmentManager
 * and puts its view into the container. Three LongSparseArrays keyed by item id, which equals
 * position, carry state between these steps: the fragments, the saved state of removed fragments,
 * and the container view id bound to each item. Removal goes through removeFragment. When the
 * manager's state is already saved, removal is deferred with pendingUpdate and retried by
 * removeStaleFragments after later binds and attaches.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.explore.ui.ModelGridFragment;
import app.explore.ui.TouchGridFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import brarovel.ai.aiart.Model.FaceSwapModelData;


public final class GroupPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Chooses the fragment class per page: 0 gives ModelGridFragment, any other value
     * TouchGridFragment.
     */
    public final int viewType;
    /**
     * Null while detached. onAttachedToRecyclerView throws if it is already set, and
     * onDetachedFromRecyclerView resets it to null.
     */
    public L0.e_2 mediator;
    /**
     * Elements are cast to FaceSwapModelData; this must be assigned before the count is asked for.
     */
    public ArrayList groups;
    public final FragmentManager fragmentManager;
    public final Lifecycle lifecycle;
    /**
     * An entry means a fragment exists for that item id, though it may not have been added to the
     * manager yet.
     */
    public final LongSparseArray fragments;
    /**
     * Filled by removeFragment for ids still in range, and read back through setInitialSavedState
     * when that item's fragment is created again.
     */
    public final LongSparseArray savedStates;
    /**
     * Maps item id to the generated id of the container it is bound to; lookups in the other
     * direction go through getItemIdForViewHolder.
     */
    public final LongSparseArray viewHolderIds;
    /**
     * While true, removeStaleFragments skips its second pass and leaves pendingUpdate set.
     */
    public boolean restoring;
    /**
     * Set by removeFragment when a removal has to wait for the manager's state; cleared by
     * removeStaleFragments.
     */
    public boolean pendingUpdate;

    public GroupPagerAdapter(androidx.appcompat.app.AppCompatActivity activity, int viewType) {
        this.fragments = new LongSparseArray();
        this.savedStates = new LongSparseArray();
        this.viewHolderIds = new LongSparseArray();
        this.restoring = false;
        this.pendingUpdate = false;
        this.viewType = viewType;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.lifecycle = activity.getLifecycle();
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // Stable ids make holder.getItemId() return getItemId(position), which every map here is
        // keyed by.
        setHasStableIds(true);
    }

    // Moves the view into the container, detaching it from any previous parent.
    public static void attachToLayout(View view, FrameLayout frameLayout) {
        // A container is expected to hold at most the one page view.
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        // A View can have only one parent, so the old parent gives it up and the container is
        // cleared before adding. A view already in this container is left alone.
        if (view.getParent() != frameLayout) {
            if (frameLayout.getChildCount() > 0) {
                frameLayout.removeAllViews();
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frameLayout.addView(view);
        }
    }

    public final boolean containsItem(long itemId) {
        // Because ids are positions, only 0 to count minus one are live; with three groups, id 3
        // is stale.
        return itemId >= 0 && itemId < ((long) getItemCount());
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.groups.size();
            default:
                return this.groups.size();
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so inserting or removing a group shifts the ids of the groups after
        // it.
        return position;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (this.mediator == null) {
            // A new mediator is built for each attach, linked to this adapter, with its field a
            // set to -1.
            L0.e_2 enforcer = new L0.e_2();
            this.mediator = enforcer;
            enforcer.f = this;
            enforcer.a = -1;
            ViewPager2 viewPager2 = L0.e_2.a(recyclerView);
            enforcer.e = viewPager2;
            // Each registration is kept in a mediator field (b, c, d) so
            // onDetachedFromRecyclerView can remove exactly these instances.
            L0.c_2 pageCallback = new L0.c_2(enforcer, 0);
            enforcer.b = pageCallback;
            viewPager2.registerOnPageChangeCallback(pageCallback);
            L0.d_2 dataObserver = new L0.d_2(enforcer, 0);
            enforcer.c = dataObserver;
            registerAdapterDataObserver(dataObserver);
            B0.b_2 lifecycleObserver = new B0.b_2(enforcer, 1);
            enforcer.d = lifecycleObserver;
            this.lifecycle.addObserver(lifecycleObserver);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaceSwapModelData faceSwapModelData;
        Fragment fragment;
        L0.f_2 holder = (L0.f_2) viewHolder;
        long itemId = holder.getItemId();
        FrameLayout frameLayout = (FrameLayout) holder.itemView;
        int id = frameLayout.getId();
        // If this container last served another item, that item's fragment is removed and its
        // mapping dropped first, so one container maps to one item.
        Long itemIdForViewHolder = getItemIdForViewHolder(id);
        if (itemIdForViewHolder != null && itemIdForViewHolder.longValue() != itemId) {
            removeFragment(itemIdForViewHolder);
            this.viewHolderIds.remove(itemIdForViewHolder);
        }
        this.viewHolderIds.put(itemId, id);
        // Same value as itemId, since ids are positions.
        long itemKey = position;
        // An existing fragment is reused on rebind; a fragment is created only when none is
        // stored.
        if (!this.fragments.containsKey(itemKey)) {
            switch (viewType) {
                case 0:
                    faceSwapModelData = (FaceSwapModelData) this.groups.get(position);
                    String groupName2 = faceSwapModelData.getGroupName();
                    List faceSwapModelList2 = faceSwapModelData.getFaceSwapModelList();
                    fragment = new ModelGridFragment();
                    Bundle arguments2 = new Bundle();
                    arguments2.putString("group_name", groupName2);
                    // The list is copied into an ArrayList because putParcelableArrayList requires
                    // that type; the models must be Parcelable.
                    arguments2.putParcelableArrayList("models", new ArrayList(faceSwapModelList2));
                    fragment.setArguments(arguments2);
                    break;
                default:
                    faceSwapModelData = (FaceSwapModelData) this.groups.get(position);
                    String groupName = faceSwapModelData.getGroupName();
                    List faceSwapModelList = faceSwapModelData.getFaceSwapModelList();
                    fragment = new TouchGridFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("group_name", groupName);
                    arguments.putParcelableArrayList("models", new ArrayList(faceSwapModelList));
                    fragment.setArguments(arguments);
                    break;
            }
            Bundle bundle = null;
            // State kept from an earlier removal of this item restores the new fragment; null
            // means it starts fresh.
            Fragment.SavedState savedState = (Fragment.SavedState) this.savedStates.get(itemKey, null);
            if (!fragment.isAdded()) {
                fragment.setInitialSavedState(savedState);
                this.fragments.put(itemKey, fragment);
            } else {
                throw new IllegalStateException("Fragment already added");
            }
        }
        if (frameLayout.isAttachedToWindow()) {
            if (frameLayout.getParent() == null) {
                frameLayout.addOnLayoutChangeListener(new L0.a_2(this, frameLayout, holder));
            } else {
                throw new IllegalStateException("Design assumption violated.");
            }
        }
        // Each bind also gives a deferred removal a chance to run.
        removeStaleFragments();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // -1 is MATCH_PARENT in both directions, so each page fills the pager.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // A generated id gives each container a distinct key for viewHolderIds.
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new L0.f_2(frameLayout);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Undoes every registration made in onAttachedToRecyclerView() and clears mediator so it can run again. Calling
        // this without a prior onAttachedToRecyclerView() fails on the null mediator.
        L0.e_2 enforcer = this.mediator;
        enforcer.getClass();
        ViewPager2 viewPager2 = L0.e_2.a(recyclerView);
        viewPager2.unregisterOnPageChangeCallback((L0.c_2) enforcer.b);
        GroupPagerAdapter adapter = (GroupPagerAdapter) enforcer.f;
        adapter.unregisterAdapterDataObserver((L0.d_2) enforcer.c);
        adapter.lifecycle.removeObserver((B0.b_2) enforcer.d);
        enforcer.e = null;
        this.mediator = null;
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        L0.f_2 holder = (L0.f_2) viewHolder;
        // Returning true lets RecyclerView recycle the holder even while it reports transient
        // state.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // The fragment is added or placed into the container only once the container is attached
        // to the window.
        bindFragment((L0.f_2) viewHolder);
        removeStaleFragments();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // A recycled container gives up its item. The fragment is removed, saving its state if the
        // id is still live, and the mapping is cleared so the container can take another item.
        Long itemIdForViewHolder = getItemIdForViewHolder(((FrameLayout) ((L0.f_2) viewHolder).itemView).getId());
        if (itemIdForViewHolder != null) {
            removeFragment(itemIdForViewHolder);
            this.viewHolderIds.remove(itemIdForViewHolder);
        }
    }

    // Removes fragments whose items are gone or whose views are no longer attached.
    public final void removeStaleFragments() {
        // Runs only when a removal was deferred (pendingUpdate) and the manager state is not saved.
        if (this.pendingUpdate && !this.fragmentManager.isStateSaved()) {
            // First pass: fragments for ids now out of range are marked stale and lose their
            // container mapping, e.g. id 2 after the groups shrink from three to two.
            ArraySet staleIds = new ArraySet();
            for (int i = 0; i < this.fragments.size(); i++) {
                long itemId = this.fragments.keyAt(i);
                if (!containsItem(itemId)) {
                    staleIds.add(Long.valueOf(itemId));
                    this.viewHolderIds.remove(itemId);
                }
            }
            if (!this.restoring) {
                this.pendingUpdate = false;
                // Second pass: fragments with no container mapping are stale unless their view
                // still sits in a parent.
                for (int i = 0; i < this.fragments.size(); i++) {
                    long itemId = this.fragments.keyAt(i);
                    if (!this.viewHolderIds.containsKey(itemId)) {
                        Fragment fragment = (Fragment) this.fragments.get(itemId, null);
                        if (fragment != null) {
                            View view = fragment.getView();
                            if (view != null && view.getParent() != null) {
                                continue;
                            }
                        }
                        staleIds.add(Long.valueOf(itemId));
                    }
                }
            }
            // Removal comes after both passes so the fragments array is not changed while it is
            // walked by index.
            Iterator iterator = staleIds.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    removeFragment(((Long) iterator.next()).longValue());
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Reverse lookup of the item bound to container viewId, or null if none. Two items mapped to one
     * container throws.
     */
    public final Long getItemIdForViewHolder(int viewId) {
        Long itemId = null;
        // Linear scan over values, since the map is keyed by item id, not by container id.
        for (int i = 0; i < this.viewHolderIds.size(); i++) {
            if (((Integer) this.viewHolderIds.valueAt(i)).intValue() == viewId) {
                if (itemId == null) {
                    itemId = Long.valueOf(this.viewHolderIds.keyAt(i));
                } else {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
            }
        }
        return itemId;
    }

    /**
     * The holder's item must already have a fragment, created in e(), or this throws. A fragment
     * that has a view must also be added, or this throws.
     */
    public final void bindFragment(L0.f_2 holder) {
        long itemId = holder.getItemId();
        Fragment fragment = (Fragment) this.fragments.get(itemId, null);
        if (fragment != null) {
            FrameLayout frameLayout = (FrameLayout) holder.itemView;
            View view = fragment.getView();
            // Cases, in order. An added fragment without a view waits for its view through a
            // lifecycle callback. An added fragment whose view is in another parent is moved, and
            // one with a detached view is attached. A fragment not yet added is committed now,
            // unless the state is saved. If the state is saved and the manager is not destroyed, a
            // lifecycle observer is registered for this holder instead.
            if (fragment.isAdded() || view == null) {
                boolean added = fragment.isAdded();
                FragmentManager manager = this.fragmentManager;
                if (added && view == null) {
                    X2.e_2 callback = new X2.e_2(this, fragment, frameLayout, 4, false);
                    // The false argument registers the callback only for this manager's fragments,
                    // not for child managers.
                    manager.registerFragmentLifecycleCallbacks(callback, false);
                } else if (fragment.isAdded() && view.getParent() != null) {
                    if (view.getParent() != frameLayout) {
                        attachToLayout(view, frameLayout);
                    }
                } else if (fragment.isAdded()) {
                    attachToLayout(view, frameLayout);
                } else if (!manager.isStateSaved()) {
                    X2.e_2 callback2 = new X2.e_2(this, fragment, frameLayout, 4, false);
                    manager.registerFragmentLifecycleCallbacks(callback2, false);
                    FragmentTransaction transaction = manager.beginTransaction();
                    // The tag is f plus the item id, e.g. f2 for the third page.
                    StringBuilder sb = new StringBuilder("f");
                    sb.append(holder.getItemId());
                    transaction.add(fragment, sb.toString());
                    // The fragment can reach at most STARTED here, not RESUMED.
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                    // commitNow is not allowed on a back-stack transaction, so this is checked
                    // first.
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.commitNow();
                        // Called only after the synchronous commit, when the fragment is already
                        // in the manager.
                        this.mediator.b(false);
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } else if (!manager.isDestroyed()) {
                    // The holder is kept in an observer on the activity lifecycle, and nothing is
                    // committed while the state is saved.
                    L0.b_2 lifecycleObserver = new L0.b_2(this, holder);
                    this.lifecycle.addObserver(lifecycleObserver);
                }
            } else {
                throw new IllegalStateException("Design assumption violated.");
            }
        } else {
            throw new IllegalStateException("Design assumption violated.");
        }
    }

    public final void removeFragment(long itemId) {
        Fragment fragment = (Fragment) this.fragments.get(itemId, null);
        if (fragment != null) {
            View view = fragment.getView();
            // The view is taken out of its container before the fragment goes, so the container is
            // empty for reuse.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((FrameLayout) parent).removeAllViews();
                }
            }
            // An item that no longer exists keeps no saved state.
            if (!containsItem(itemId)) {
                this.savedStates.remove(itemId);
            }
            // A fragment that was never added needs no transaction; dropping it from the map is
            // enough.
            if (!fragment.isAdded()) {
                this.fragments.remove(itemId);
                return;
            }
            FragmentManager manager = this.fragmentManager;
            // While the state is saved the removal waits. pendingUpdate makes removeStaleFragments
            // retry, and the fragment stays stored.
            if (manager.isStateSaved()) {
                this.pendingUpdate = true;
                return;
            }
            if (fragment.isAdded() && containsItem(itemId)) {
                // State is kept only for live ids. Null is stored when the fragment has no state
                // to save, and it replaces older state.
                this.savedStates.put(itemId, manager.saveFragmentInstanceState(fragment));
            }
            // The remove runs synchronously, and the map entry is dropped only after the commit.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            if (transaction.isAddToBackStackAllowed()) {
                transaction.commitNow();
                this.fragments.remove(itemId);
                return;
            }
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }
}
