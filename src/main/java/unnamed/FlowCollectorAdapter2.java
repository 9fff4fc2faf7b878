package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlowCollectorAdapter2 implements jn3, s61, sd1 {
    public final mn3 delegate;
    private final lt1 job;

    public FlowCollectorAdapter2(mn3 delegate, lt1 job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final s61 b(CoroutineContext context, int capacity, uv overflow) {
        return nn3.c(this, context, capacity, overflow);
    }

    /**
     * Always reports COROUTINE_SUSPENDED, whatever delegate.a returns.
     */
    @Override
    public final Object a(t61 collector, di0 continuation) {
        this.delegate.a(collector, continuation);
        return ek0.COROUTINE_SUSPENDED;
    }
}
