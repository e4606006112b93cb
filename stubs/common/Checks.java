// Stand-in for Play services basement's Preconditions (checkState, checkNotNull); checkNotNull is common.Logger's.
package common;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static Object notNull(Object reference) {
        return Logger.checkNotNull(reference);
    }
}
