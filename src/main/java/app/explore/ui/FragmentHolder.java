/*
 * Wraps an ExploreListFragment so ExploreAdapter can reach its host.
 */
package app.explore.ui;

public final class FragmentHolder {
    public final ExploreListFragment fragment;

    public FragmentHolder(ExploreListFragment fragment) {
        this.fragment = fragment;
    }
}
