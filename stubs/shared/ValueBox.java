// Stand-in for a shared holder of the renamed libraries: one value, and the kind it was made for.
package shared;

public class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind) {
        this.kind = kind;
    }
}
