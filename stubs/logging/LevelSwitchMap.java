// Stand-in for the switch map of Play services measurement's log levels: level n picks case n.
package logging;

public final class LevelSwitchMap {
    public static final int[] levels = {1, 2, 3, 4, 5};

    private LevelSwitchMap() {
    }
}
