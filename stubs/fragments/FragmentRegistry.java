// Stand-in for androidx FragmentManager under another name; the stand-in is fragment.FragmentHost.
package fragments;

public final class FragmentRegistry extends fragment.FragmentHost {
}
