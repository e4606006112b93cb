package app.reflect;

import app.callbacks.CallbackAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Forwards each call to the method with the same name and parameter types on the delegate,
// resolving the declaring interface through the delegate's class loader.
public final class ReflectiveInvocationHandler implements InvocationHandler {
    public final CallbackAdapter delegate;

    public ReflectiveInvocationHandler(CallbackAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The interface is looked up again by name in this loader, so its name and method
        // signatures must match there.
        ClassLoader classLoader = CallbackAdapter.class.getClassLoader();
        try {
            Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            // getDeclaredMethod only finds methods declared directly on that interface, not
            // inherited ones.
            Method delegateMethod = declaringClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            // If the delegate is not an instance of that interface, the IllegalArgumentException
            // from invoke is not caught here.
            return delegateMethod.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the exception, so callers see the delegate's own exception.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
