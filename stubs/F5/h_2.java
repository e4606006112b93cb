// Stand-in for Kotlin's Intrinsics under its renamed name (F5.h_2): the null checks hand on to
// kotlin.jvm.internal.Intrinsics; the message and stack-trace helpers, which are not public there, are its own code.
package F5;

import java.util.Arrays;

public final class h_2 {
    private h_2() {
    }

    /** checkNotNullParameter. */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** createParameterIsNullExceptionMessage: names the method that called into this class. */
    public static String i(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String thisClassName = h_2.class.getName();
        int index = 0;
        while (!stackTrace[index].getClassName().equals(thisClassName)) {
            index++;
        }
        while (stackTrace[index].getClassName().equals(thisClassName)) {
            index++;
        }
        StackTraceElement caller = stackTrace[index];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + paramName;
    }

    /** sanitizeStackTrace: drops the frames up to the last one of the given class. */
    public static Throwable j(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int index = 0; index < stackTrace.length; index++) {
            if (classNameToDrop.equals(stackTrace[index].getClassName())) {
                lastIntrinsic = index;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
