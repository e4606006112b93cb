// Stand-in for appcompat ViewUtils' cached reflection of View.computeFitSystemWindows (private in the library).
package widget;

import java.lang.reflect.Method;

public final class FitWindowsCompat {
    public static boolean initialized;
    public static Method computeMethod;
}
