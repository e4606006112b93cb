// Stand-in for Firebase measurement's component base: a part of the measurement hub (owner).
package base;

public abstract class ScopedComponent {
    public final Object owner;

    public ScopedComponent(Object owner) {
        this.owner = owner;
    }

    public abstract void flush();
}
