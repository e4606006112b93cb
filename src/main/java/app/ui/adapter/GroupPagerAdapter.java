package app.ui.adapter;

import P.S_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.explore.ui.ModelGridFragment;
import app.explore.ui.TouchGridFragment;

import i0.K;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import brarovel.ai.aiart.Model.FaceSwapModelData;

import x0.T_2;

/**
 * Pager adapter keeping one fragment per group: viewType 0 builds ModelGridFragment, any other
 * value TouchGridFragment. Item ids equal positions. fragments and savedStates are keyed by item
 * id, and viewHolderIds maps item id to container view id. groups must be set before use.
 */
public final class GroupPagerAdapter extends x0.w_2 {

    public final int viewType;
    public L0.e_2 mediator;
    public ArrayList groups;
    public final i0.F_2 fragmentManager;
    public final androidx.lifecycle.s_2 lifecycle;
    public final s.f_2 fragments;
    public final s.f_2 savedStates;
    public final s.f_2 viewHolderIds;
    public boolean restoring;
    public boolean pendingUpdate;

    public GroupPagerAdapter(h.g_2 activity, int viewType) {
        this.fragments = new s.f_2();
        this.savedStates = new s.f_2();
        this.viewHolderIds = new s.f_2();
        this.restoring = false;
        this.pendingUpdate = false;
        this.viewType = viewType;
        this.fragmentManager = activity.o();
        this.lifecycle = activity.r;
        if (a.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        b = true;
    }

    // Moves the view into the container, detaching it from any previous parent.
    public static void attachToLayout(View view, FrameLayout frameLayout) {
        // A container holds at most one page view, and two or more children throws. A view already
        // in this container is left alone.
        if (frameLayout.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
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
        // Ids are positions, so a live id lies in [0, count). With 3 groups, ids 0 to 2 are live
        // and 3 is stale.
        return itemId >= 0 && itemId < ((long) a());
    }

    @Override
    public final int a() {
        switch (this.viewType) {
            case 0:
                return this.groups.size();
            default:
                return this.groups.size();
        }
    }

    @Override
    public final long b(int i) {
        return (long) i;
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        if (this.mediator == null) {
            L0.e_2 enforcer = new L0.e_2();
            this.mediator = enforcer;
            enforcer.f = this;
            enforcer.a = -1;
            ViewPager2 viewPager2 = L0.e_2.a(recyclerView);
            enforcer.e = viewPager2;
            L0.c_2 pageCallback = new L0.c_2(enforcer, 0);
            enforcer.b = pageCallback;
            ((ArrayList) viewPager2.t.b).add(pageCallback);
            L0.d_2 dataObserver = new L0.d_2(enforcer, 0);
            enforcer.c = dataObserver;
            this.a.registerObserver(dataObserver);
            B0.b_2 lifecycleObserver = new B0.b_2(enforcer, 1);
            enforcer.d = lifecycleObserver;
            this.lifecycle.a(lifecycleObserver);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void e(T_2 viewHolder, int i) {
        FaceSwapModelData faceSwapModelData;
        i0.q_2 fragment;
        L0.f_2 holder = (L0.f_2) viewHolder;
        long itemId = holder.e;
        FrameLayout frameLayout = (FrameLayout) holder.a;
        int id = frameLayout.getId();
        Long itemIdForViewHolder = getItemIdForViewHolder(id);
        // The container was showing another item, so that item's fragment is removed and its
        // mapping dropped before the new mapping is stored.
        if (itemIdForViewHolder != null && itemIdForViewHolder.longValue() != itemId) {
            removeFragment(itemIdForViewHolder);
            this.viewHolderIds.f(itemIdForViewHolder);
        }
        this.viewHolderIds.e(itemId, id);
        long position = (long) i;
        if (this.fragments.r) {
            this.fragments.b();
        }
        // A fragment is created only when none is stored for this position; an existing one is
        // reused as is.
        if (s.e_2.b(this.fragments.s_3, this.fragments.u, position) < 0) {
            switch (viewType) {
                case 0:
                    faceSwapModelData = (FaceSwapModelData) this.groups.get(i);
                    String groupName2 = faceSwapModelData.getGroupName();
                    List faceSwapModelList2 = faceSwapModelData.getFaceSwapModelList();
                    fragment = new ModelGridFragment();
                    Bundle arguments2 = new Bundle();
                    arguments2.putString("group_name", groupName2);
                    // putParcelableArrayList takes an ArrayList, so the model list is copied into
                    // one.
                    arguments2.putParcelableArrayList("models", new ArrayList(faceSwapModelList2));
                    fragment.N(arguments2);
                    break;
                default:
                    faceSwapModelData = (FaceSwapModelData) this.groups.get(i);
                    String groupName = faceSwapModelData.getGroupName();
                    List faceSwapModelList = faceSwapModelData.getFaceSwapModelList();
                    fragment = new TouchGridFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("group_name", groupName);
                    arguments.putParcelableArrayList("models", new ArrayList(faceSwapModelList));
                    fragment.N(arguments);
                    break;
            }
            Bundle bundle = null;
            i0.p_2 savedState = (i0.p_2) this.savedStates.c(position, null);
            if (fragment.J == null) {
                // State kept by removeFragment for this position is restored; without it the
                // fragment starts fresh.
                if (savedState != null && savedState.r != null) {
                    bundle = savedState.r;
                }
                fragment.s = bundle;
                this.fragments.e(position, fragment);
            } else {
                throw new IllegalStateException("Fragment already added");
            }
        }
        WeakHashMap weakHashMap = S_2.a;
        if (frameLayout.isAttachedToWindow()) {
            if (frameLayout.getParent() == null) {
                frameLayout.addOnLayoutChangeListener(new L0.a_2(this, frameLayout, holder));
            } else {
                throw new IllegalStateException("Design assumption violated.");
            }
        }
        removeStaleFragments();
    }

    @Override
    public final T_2 f(ViewGroup viewGroup) {
        int i = L0.f_2.t;
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        WeakHashMap weakHashMap = S_2.a;
        // A generated id keeps each container distinct, since viewHolderIds maps item ids to
        // container ids.
        frameLayout.setId(View.generateViewId());
        // Fragment state is kept in savedStates, so the container's own view state is not saved.
        frameLayout.setSaveEnabled(false);
        return new L0.f_2(frameLayout);
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        // Undoes every registration made in d() and clears mediator so d() can run again. Calling
        // this without a prior d() fails on the null mediator.
        L0.e_2 enforcer = this.mediator;
        enforcer.getClass();
        ViewPager2 viewPager2 = L0.e_2.a(recyclerView);
        ((ArrayList) viewPager2.t.b).remove((L0.c_2) enforcer.b);
        GroupPagerAdapter adapter = (GroupPagerAdapter) enforcer.f;
        adapter.a.unregisterObserver((L0.d_2) enforcer.c);
        adapter.lifecycle.f((B0.b_2) enforcer.d);
        enforcer.e = null;
        this.mediator = null;
    }

    @Override
    public final boolean h(T_2 viewHolder) {
        L0.f_2 holder = (L0.f_2) viewHolder;
        return true;
    }

    @Override
    public final void i(T_2 viewHolder) {
        bindFragment((L0.f_2) viewHolder);
        removeStaleFragments();
    }

    @Override
    public final void j(T_2 viewHolder) {
        Long itemIdForViewHolder = getItemIdForViewHolder(((FrameLayout) ((L0.f_2) viewHolder).a).getId());
        if (itemIdForViewHolder != null) {
            removeFragment(itemIdForViewHolder);
            this.viewHolderIds.f(itemIdForViewHolder);
        }
    }

    // Removes fragments whose items are gone or whose views are no longer attached.
    public final void removeStaleFragments() {
        // Runs only when a removal was deferred (pendingUpdate) and L() is false.
        if (this.pendingUpdate && !this.fragmentManager.L()) {
            s.c_2 staleIds = new s.c_2(0);
            // Ids outside [0, count) are stale whatever their state, and they lose their container
            // mapping.
            for (int i = 0; i < this.fragments.g(); i++) {
                long d = this.fragments.d(i);
                if (!containsItem(d)) {
                    staleIds.add(Long.valueOf(d));
                    this.viewHolderIds.f(d);
                }
            }
            // While restoring, this pass is skipped and pendingUpdate stays set, so the check
            // repeats later. Otherwise an id with no container is stale unless its fragment's view
            // still has a parent.
            if (!this.restoring) {
                this.pendingUpdate = false;
                for (int i2 = 0; i2 < this.fragments.g(); i2++) {
                    long d2 = this.fragments.d(i2);
                    if (this.viewHolderIds.r) {
                        this.viewHolderIds.b();
                    }
                    if (s.e_2.b(this.viewHolderIds.s_3, this.viewHolderIds.u, d2) < 0) {
                        i0.q_2 fragment = (i0.q_2) this.fragments.c(d2, null);
                        if (fragment != null) {
                            View view = fragment.W;
                            if (view != null && view.getParent() != null) {
                                continue;
                            }
                        }
                        staleIds.add(Long.valueOf(d2));
                    }
                }
            }
            // Removal waits until both loops finish, since removeFragment deletes from fragments
            // while the loops index it. The set removes an id found by both passes only once.
            Iterator iterator = staleIds.iterator();
            while (true) {
                s.g_2 setIterator = (s.g_2) iterator;
                if (setIterator.hasNext()) {
                    removeFragment(((Long) setIterator.next()).longValue());
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Reverse lookup of the item bound to container id i, or null if none. Two items mapped to one
     * container throws.
     */
    public final Long getItemIdForViewHolder(int i) {
        Long l = null;
        for (int i2 = 0; i2 < this.viewHolderIds.g(); i2++) {
            if (((Integer) this.viewHolderIds.h(i2)).intValue() == i) {
                if (l == null) {
                    l = Long.valueOf(this.viewHolderIds.d(i2));
                } else {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
            }
        }
        return l;
    }

    /**
     * The holder's item must already have a fragment, created in e(), or this throws. A fragment
     * that has a view must also satisfy r(), or this throws.
     */
    public final void bindFragment(L0.f_2 holder) {
        long itemId = holder.e;
        i0.q_2 fragment = (i0.q_2) this.fragments.c(itemId, null);
        if (fragment != null) {
            FrameLayout frameLayout = (FrameLayout) holder.a;
            View view = fragment.W;
            if (fragment.r() || view == null) {
                boolean r = fragment.r();
                i0.F_2 manager = this.fragmentManager;
                if (r && view == null) {
                    X2.e_2 callback = new X2.e_2(this, fragment, frameLayout, 4, false);
                    ((CopyOnWriteArrayList) manager.l.s).add(new i0.w_2(callback));
                } else if (fragment.r() && view.getParent() != null) {
                    if (view.getParent() != frameLayout) {
                        attachToLayout(view, frameLayout);
                    }
                } else if (fragment.r()) {
                    attachToLayout(view, frameLayout);
                } else if (!manager.L()) {
                    X2.e_2 callback2 = new X2.e_2(this, fragment, frameLayout, 4, false);
                    ((CopyOnWriteArrayList) manager.l.s).add(new i0.w_2(callback2));
                    i0.a_2 transaction = new i0.a_2(manager);
                    // The transaction tag is "f" plus the item id, so item 3 gives "f3".
                    StringBuilder sb = new StringBuilder("f");
                    sb.append(holder.e);
                    transaction.e(0, fragment, sb.toString(), 1);
                    transaction.h(fragment, androidx.lifecycle.l_2.STARTED);
                    if (!transaction.g) {
                        transaction.p.z(transaction, false);
                        this.mediator.b(false);
                    } else {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                } else if (!manager.G) {
                    L0.b_2 lifecycleObserver = new L0.b_2(this, holder);
                    this.lifecycle.a(lifecycleObserver);
                }
            } else {
                throw new IllegalStateException("Design assumption violated.");
            }
        } else {
            throw new IllegalStateException("Design assumption violated.");
        }
    }

    /**
     * No-op when no fragment is stored for itemId. The view leaves its container first.
     */
    public final void removeFragment(long itemId) {
        i0.q_2 fragment = (i0.q_2) this.fragments.c(itemId, null);
        if (fragment != null) {
            View view = fragment.W;
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((FrameLayout) parent).removeAllViews();
                }
            }
            // State of an id outside [0, count) is dropped, so a later group at that position does
            // not inherit it.
            if (!containsItem(itemId)) {
                this.savedStates.f(itemId);
            }
            if (!fragment.r()) {
                this.fragments.f(itemId);
                return;
            }
            i0.F_2 manager = this.fragmentManager;
            // While L() is true the removal is deferred. pendingUpdate makes removeStaleFragments
            // retry, and the fragment stays stored.
            if (manager.L()) {
                this.pendingUpdate = true;
                return;
            }
            if (fragment.r() && containsItem(itemId)) {
                String str = fragment.w;
                K k = (K) ((HashMap) manager.c.t).get(str);
                if (k == null || !k.c.equals(fragment)) {
                    manager.b0(new IllegalStateException(f6.b_2.j("Fragment ", fragment, " is not currently in the FragmentManager")));
                    throw null;
                }
                // State is kept only for live ids. Null is stored when k.c.r is not above -1 or
                // k.o() returns null, and it replaces older state.
                i0.p_2 savedState = null;
                if (k.c.r > -1) {
                    Bundle o = k.o();
                    if (o != null) {
                        savedState = new i0.p_2(o);
                    }
                }
                this.savedStates.e(itemId, savedState);
            }
            i0.a_2 transaction = new i0.a_2(manager);
            transaction.g(fragment);
            if (!transaction.g) {
                transaction.p.z(transaction, false);
                this.fragments.f(itemId);
                return;
            }
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
    }
}
