// Stand-in for Play services' ObjectWrapper.unwrap.
package wrapping;

public final class Wrapper {
    private Wrapper() {
    }

    public static Object unwrap(WrapperHandle handle) {
        return handle == null ? null : handle.value;
    }
}
