// Stand-in for the futures library's AbstractFuture waiter node (thread a, next b).
package app.future;

public final class f_2 {
    public volatile Thread a;
    public volatile f_2 b;
}
