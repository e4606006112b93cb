// Stand-in for Play services' object wrapper handle.
package wrapping;

public class WrapperHandle {
    public final Object value;

    public WrapperHandle(Object value) {
        this.value = value;
    }
}
