// Stand-in for a holder shared by library classes: one value, and the kind it was made for.
package shared;

public class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind) {
        this.kind = kind;
    }
}
