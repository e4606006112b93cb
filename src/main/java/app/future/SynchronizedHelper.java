/*
 * Performs the same five operations as AtomicReferenceHelper under the passed object's monitor. a,
 * b and c compare fields s, r and t_3 with expect by identity and write update only on a match,
 * returning whether they did. d and e write a node's links directly without locking.
 */
package app.future;

import app.future.c_2;
import app.future.f_2;
import app.future.g_2;

public final class SynchronizedHelper extends T2.f_2 {
    @Override
    public final boolean a(g_2 future, c_2 expect, c_2 update) {
        synchronized (future) {
            if (future.s != expect) {
                return false;
            }
            future.s = update;
            return true;
        }
    }

    @Override
    public final boolean b(g_2 future, Object expect, Object update) {
        synchronized (future) {
            if (future.r != expect) {
                return false;
            }
            future.r = update;
            return true;
        }
    }

    @Override
    public final boolean c(g_2 future, f_2 expect, f_2 update) {
        synchronized (future) {
            if (future.t_3 != expect) {
                return false;
            }
            future.t_3 = update;
            return true;
        }
    }

    @Override
    public final void d(f_2 node, f_2 next) {
        node.b = next;
    }

    @Override
    public final void e(f_2 node, Thread thread) {
        node.a = thread;
    }
}
