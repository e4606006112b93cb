package app.text;

/**
 * Which way an index range may wrap around a character list in {@link TextLineBuilder}.
 */
public enum BreakDirection {
    /**
     * ANY takes the shorter way round; UP and DOWN force the wrap in one direction.
     */
    ANY,
    UP,
    DOWN
}
