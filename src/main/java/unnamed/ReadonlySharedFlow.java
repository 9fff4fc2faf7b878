/*
 * Presents a SharedFlow as read-only and keeps a Job beside it. The replay cache and collection
 * forward to the delegate, and fusing with buffer or context operators goes through fuseSharedFlow
 * with this wrapper as the source.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ReadonlySharedFlow implements SharedFlow, FusibleFlow {
    public final SharedFlow delegate;
    private final Job job;

    public ReadonlySharedFlow(SharedFlow delegate, Job job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    /**
     * Always reports COROUTINE_SUSPENDED, whatever delegate.collect returns.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The delegate's result is dropped because a SharedFlow's collect never completes
        // normally; it ends only by throwing, for example on cancellation.
        this.delegate.collect(collector, continuation);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
