/*
 * Fragment-backed ViewPager adapter for HomeFragment's tabs that keeps every page fragment alive.
 * Between startUpdate and finishUpdate, ViewPager's calls to instantiateItem, destroyItem and
 * setPrimaryItem all queue onto the shared currentTransaction, which finishUpdate runs
 * synchronously and then drops. Pages are found again by an
 * "android:switcher:<containerId>:<position>" tag and are detached rather than removed when they
 * leave the window. They are capped at STARTED unless they are primary, in which case they are
 * raised to RESUMED.
 */
package app.explore.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Keeps a fixed list of fragments and their tab titles at the same indexes. One fragment
 * transaction is built up and committed in finishUpdate().
 */
public final class TabPagerAdapter extends PagerAdapter {
    /**
     * Fixed by the constructor to BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so the setUserVisibleHint
     * branches below never run.
     */
    public final int behavior;
    /**
     * Guards against a re-entrant finishUpdate: a nested call made while a commit is running skips
     * the commit but still clears the transaction.
     */
    public boolean inTransaction;
    public FragmentTransaction currentTransaction = null;
    /**
     * The page last raised to RESUMED; it is null before the first setPrimaryItem and after its
     * fragment is destroyed.
     */
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;

    /**
     * Filled by HomeFragment before the adapter is attached; getCount and instantiateItem read it
     * by position.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<CharSequence> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.behavior = FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT;
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // Pages are added into the container by its id and tagged with that id, so a container
        // without an id cannot hold them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter "
                            + this
                            + " requires a view id");
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = position;
        // For example, container id 7 and position 0 give "android:switcher:7:0". A fragment
        // already registered under this tag, such as one detached by destroyItem, is re-attached
        // instead of being added again.
        String tag = "android:switcher:" + container.getId() + ":" + itemId;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // Re-attach the fragment that is already known under this tag
            this.currentTransaction.attach(fragment);
        } else {
            // The list is consulted only when no fragment holds the tag, so each entry is added at
            // most once while its tag stays registered.
            fragment = fragments.get(position);
            this.currentTransaction.add(container.getId(), fragment,
                    "android:switcher:" + container.getId() + ":" + itemId);
        }

        // With this behavior, pages that are not primary are limited to STARTED; only the primary
        // page is RESUMED.
        if (fragment != currentPrimary) {
            // Pages other than the primary have their menus hidden and their lifecycle capped in
            // the same transaction that adds or attaches them.
            if (fragment.isMenuVisible()) {
                fragment.setMenuVisibility(false);
            }
            // Only the primary fragment gets resumed; the others are capped at STARTED
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (this.currentTransaction != null) {
            if (!inTransaction) {
                try {
                    inTransaction = true;
                    if (!currentTransaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // commitNowAllowingStateLoss carries out the queued adds, attaches, detaches
                    // and lifecycle caps before it returns, and does not throw if the manager's
                    // state has already been saved.
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    inTransaction = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A fragment whose view has not been created yet matches no page view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // ViewPager calls this again for the same page; the identity check makes those repeat
        // calls do nothing.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                if (currentPrimary.isMenuVisible()) {
                    currentPrimary.setMenuVisibility(false);
                }
                if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (currentTransaction == null) {
                        currentTransaction = fragmentManager.beginTransaction();
                    }
                    // The old primary is lowered in the same transaction that raises the new one;
                    // for example, swiping from tab 0 to tab 1 caps tab 0 at STARTED and resumes
                    // tab 1 in one commit.
                    currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            if (!fragment.isMenuVisible()) {
                fragment.setMenuVisibility(true);
            }
            if (behavior == FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (currentTransaction == null) {
                    currentTransaction = fragmentManager.beginTransaction();
                }
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        FragmentTransaction transaction = this.currentTransaction;
        // Only an added fragment has a parent manager, and one added through a different manager
        // cannot be detached through this adapter's transaction.
        FragmentManager attachedManager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (attachedManager != null && attachedManager != fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Queue a detach of the fragment
        transaction.detach(fragment);
        // Clears the primary reference, so a later setPrimaryItem() with the same fragment promotes it again.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }
}
