// Stand-in for the futures library's Failure throwable (kind 5): a throwable without a stack trace.
package a1;

public final class b_2 extends Throwable {
    public final int kind;

    public b_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
