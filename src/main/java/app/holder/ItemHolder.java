package app.holder;

/**
 * Tells a grid adapter's click handler which fragment shows the grid (the create tab for
 * inspirations, ModelGridFragment for face-swap templates).
 */
public final class ItemHolder {
    /**
     * Kept as Object; the click handler casts it to the fragment type it expects.
     */
    public final Object fragment;

    public ItemHolder(Object fragment) {
        this.fragment = fragment;
    }
}
