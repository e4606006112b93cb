package app.holder;

/**
 * Like ItemHolder, for the face-swap template grid of the result screen (TouchGridFragment).
 */
public final class TouchItemHolder {
    /**
     * Kept as Object; SwapRunnable casts it to TouchGridFragment.
     */
    public final Object fragment;

    public TouchItemHolder(Object fragment) {
        this.fragment = fragment;
    }
}
