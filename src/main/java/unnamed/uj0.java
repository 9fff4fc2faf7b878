package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.CoroutineContext under its decompiled name; of(c) views a real context as one. */
public interface uj0 extends CoroutineContext {
    static uj0 of(CoroutineContext real) {
        if (real == null || real instanceof uj0) return (uj0) real;
        return new uj0() {
            @Override
            public Object fold(Object initial, Function2 operation) {
                return real.fold(initial, operation);
            }

            @Override
            public CoroutineContext.Element get(CoroutineContext.Key key) {
                return real.get(key);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key key) {
                return real.minusKey(key);
            }

            @Override
            public CoroutineContext plus(CoroutineContext context) {
                return real.plus(context);
            }
        };
    }
}
