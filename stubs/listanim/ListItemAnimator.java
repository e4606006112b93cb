// Stand-in for the pending-animation lists and durations of RecyclerView's DefaultItemAnimator (private in the
// library), read by a copied library branch of DispatchRunnable.
package listanim;

import java.util.ArrayList;

public abstract class ListItemAnimator implements ItemAnimatorBase {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;
}
