// Stand-in for androidx FragmentController: the fragment manager it drives.
package fragments;

public final class FragmentHost {
    public final fragment.FragmentHost fragments = new fragment.FragmentHost();
}
