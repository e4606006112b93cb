// Stand-in for material BottomSheetBehavior's StateSettlingTracker and the behavior state it reads
// (package-private in the library); only a copied library branch of DispatchRunnable uses it.
package sheet;

import drag.DragHelper;

public abstract class SettlingTracker {
    public boolean settlingPosted;
    public int targetState;
    public Behavior behavior;

    public abstract void settleToState(int state);

    /** The settling state of the sheet's behavior. */
    public abstract static class Behavior {
        public DragHelper viewDragHelper;
        public int state;

        public abstract void setStateInternal(int state);
    }
}
