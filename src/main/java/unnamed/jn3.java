package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * kotlinx.coroutines.flow.SharedFlow under its decompiled name, for a read-only view of another
 * shared flow (ReadonlySharedFlow): the replay cache is the wrapped flow's.
 */
public interface jn3 extends SharedFlow, s61 {
    @Override
    default List getReplayCache() {
        if (this instanceof ReadonlySharedFlow) {
            return ((ReadonlySharedFlow) this).delegate.getReplayCache();
        }
        throw new UnsupportedOperationException(getClass().getName() + " must implement getReplayCache()");
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return s61.super.collect(collector, continuation);
    }
}
