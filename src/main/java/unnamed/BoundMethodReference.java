/*
 * Turns a bound reference into a call of the receiver's public no-argument method of the same
 * name, looked up by reflection on every invocation.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference {@code receiver::name} of arity 0 (kind 1), invoked by calling the
 * named public method on the receiver.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements qc1 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            Method method = findMethod();
            Object result = method.invoke(getBoundReceiver());
            // Method.invoke returns null for void methods, so Unit stands in to meet the Kotlin
            // function contract.
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unchecked exceptions and errors from the called method reach the caller unchanged;
            // only checked causes are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    private Method findMethod() {
        // getMethods includes inherited public methods; the first match with no parameters wins,
        // so same-named overloads taking arguments are skipped.
        for (Method m : getBoundReceiver().getClass().getMethods()) {
            if (m.getName().equals(getName()) && m.getParameterCount() == 0) return m;
        }
        throw new IllegalStateException("no method " + getName() + " on " + getBoundReceiver().getClass());
    }
}
