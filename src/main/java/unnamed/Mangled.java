package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a library function whose JVM name Java cannot write (value-class mangled, e.g.
 * "padding-qDBjuR0"), by reflection on its exact signature: the call is the compiled one.
 */
final class Mangled {
    private Mangled() {}

    static Method find(String owner, String name, Class<?>... parameterTypes) {
        try {
            return Class.forName(owner).getMethod(name, parameterTypes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("library function " + owner + "." + name + " not found", e);
        }
    }

    static Object call(Method method, Object... args) {
        try {
            return method.invoke(null, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }
}
