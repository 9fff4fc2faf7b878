package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the font resolver's createDefaultTypeface lambda (kind 25 of a merged class):
 * request -> the resolver's loadTypeface(request).typeface.
 */
public final class BoundAction implements Function1<Object, Object> {
    public final Object resolver;
    public final byte kind;

    public BoundAction(Object resolver, byte kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object request) {
        try {
            Method load = resolver.getClass().getMethod("loadTypeface", TypefaceRequest.class);
            return ((TypefaceResult) load.invoke(resolver, request)).typeface;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load font", e);
        }
    }
}
