// Stand-in for the futures library's AbstractFuture.AtomicHelper (compare-and-set of a future's fields).
package T2;

import app.future.c_2;
import app.future.g_2;

public abstract class f_2 {
    public abstract boolean a(g_2 future, c_2 expect, c_2 update);

    public abstract boolean b(g_2 future, Object expect, Object update);

    public abstract boolean c(g_2 future, app.future.f_2 expect, app.future.f_2 update);

    public abstract void d(app.future.f_2 node, app.future.f_2 next);

    public abstract void e(app.future.f_2 node, Thread thread);
}
