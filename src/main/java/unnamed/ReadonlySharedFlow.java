package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ReadonlySharedFlow implements SharedFlow, s61, FusibleFlowAdapter {
    public final SharedFlow delegate;
    private final Job job;

    public ReadonlySharedFlow(SharedFlow delegate, Job job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final s61 b(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return s61.of(SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow));
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return s61.super.collect(collector, continuation);
    }

    /**
     * Always reports COROUTINE_SUSPENDED, whatever delegate.collect returns.
     */
    @Override
    public final Object a(t61 collector, Continuation continuation) {
        this.delegate.collect(collector, continuation);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
