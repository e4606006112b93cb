/*
 * Implements T2.f_2's five field operations on g_2 and f_2 objects, using
 * AtomicReferenceFieldUpdater instances supplied by the caller. Methods a, b and c each
 * compare-and-swap one field, through waitersUpdater, valueUpdater and listenersUpdater, and
 * report whether the swap took place. d and e write a node's next and thread links with lazySet.
 * SynchronizedHelper offers the same operations using locks.
 */
package app.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.future.c_2;
import app.future.f_2;
import app.future.g_2;

public final class AtomicReferenceHelper extends T2.f_2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicReferenceHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, 
                                  AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater waitersUpdater,
                                  AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.listenersUpdater = listenersUpdater;
        this.waitersUpdater = waitersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean a(g_2 future, c_2 expect, c_2 update) {
        AtomicReferenceFieldUpdater updater;
        // The loop retries only while the field still holds expect by identity, so a failed
        // compareAndSet that finds another value ends with false. For example, field X with expect
        // X gives true; field Y with expect X fails, reads Y and returns false.
        do {
            updater = waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean b(g_2 future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean c(g_2 future, f_2 expect, f_2 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = listenersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void d(f_2 node, f_2 next) {
        // lazySet is an ordered write that other threads may see later than a volatile write,
        // which makes it cheaper than a full volatile store.
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void e(f_2 node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }
}
