// Stand-in for the native-code protector's loader (np.dcc.protect.EntryPoint): the protected methods are plain Java
// here, so there is no library to load and stub() does nothing.
package np.dcc.protect;

public final class EntryPoint {
    private EntryPoint() {
    }

    /** Loads nothing. */
    public static void stub(int index) {
    }
}
