/*
 * Wraps a non-null Throwable; the class's static initializer builds one instance with a fixed
 * message and keeps no reference to it.
 */
package app.future;

import app.future.g_2;

public final class FailureHolder {
    public final Throwable cause;

    static  {
        new FailureHolder( new a1.b_2("Failure occurred while trying to finish a future.", 5));
    }

    public FailureHolder(Throwable cause) {
        boolean ignored = g_2.u;
        // throws on a null cause
        cause.getClass();
        this.cause = cause;
    }
}
