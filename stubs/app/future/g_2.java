// Stand-in for the futures library's AbstractFuture: its value (r), waiters (s) and listeners (t_3); u is
// GENERATE_CANCELLATION_CAUSES.
package app.future;

public abstract class g_2 {
    /**
     * Always false here; the library's AbstractFuture sets this from a system property.
     */
    public static final boolean u = false;

    public volatile Object r;
    public volatile c_2 s;
    public volatile f_2 t_3;
}
