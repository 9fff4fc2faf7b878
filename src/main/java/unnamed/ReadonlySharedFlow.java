package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ReadonlySharedFlow implements jn3, s61, FusibleFlowAdapter {
    public final mn3 delegate;
    private final lt1 job;

    public ReadonlySharedFlow(mn3 delegate, tr3 job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final s61 b(uj0 context, int capacity, BufferOverflow overflow) {
        return s61.of(SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow));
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
