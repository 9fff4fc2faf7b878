package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under its decompiled name; of(c) views a real continuation as one. */
public interface di0 extends Continuation {
    static di0 of(Continuation real) {
        if (real == null || real instanceof di0) return (di0) real;
        return new di0() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
