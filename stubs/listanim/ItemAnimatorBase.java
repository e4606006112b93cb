// Stand-in for RecyclerView.ItemAnimator as a copied library branch of DispatchRunnable sees it (the runner
// of pending item animations); nothing in the app posts that branch.
package listanim;

public interface ItemAnimatorBase {
}
