// Stand-in for Play services' Preconditions (obfuscated name): i is checkNotNull, common.Logger's.
package M2;

import common.Logger;

public final class B_2 {
    private B_2() {
    }

    public static Object i(Object reference) {
        return Logger.checkNotNull(reference);
    }
}
