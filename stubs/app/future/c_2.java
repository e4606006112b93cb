// Stand-in for the futures library's AbstractFuture waiter node.
package app.future;

public final class c_2 {
}
