// Stand-in for DefaultItemAnimator's runnables for one batch of moves (0), changes (1) or additions (2):
// running it takes the batch off its list of running batches.
package listanim;

import java.util.ArrayList;

public class PendingAnimationRunner implements Runnable {
    public final ListItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingAnimationRunner(ListItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList lists = kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList;
        // This stub starts no animations; the library animates each entry before clearing.
        batch.clear();
        lists.remove(batch);
    }
}
