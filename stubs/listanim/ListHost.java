// Stand-in for the package-private animator state of RecyclerView that a copied library branch of
// DispatchRunnable reads (mItemAnimator, mPostedAnimatorRunner); nothing in the app posts that branch.
package listanim;

public abstract class ListHost {
    public ItemAnimatorBase mItemAnimator;
    public boolean mPostedAnimatorRunner;
}
