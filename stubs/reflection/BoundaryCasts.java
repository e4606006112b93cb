// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass.
package reflection;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryCasts {
    public static Object cast(Class boundaryClass, Object invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass, (InvocationHandler) invocationHandler);
    }
}
