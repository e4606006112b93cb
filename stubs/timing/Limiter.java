// Stand-in for Firebase App Check's clock/limit holder (kind 16, the default clock); nothing reads it here.
package timing;

public final class Limiter {
    public final int kind;

    public Limiter(int kind) {
        this.kind = kind;
    }
}
