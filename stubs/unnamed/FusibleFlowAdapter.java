package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/** Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow: b(context, capacity, overflow) = fuse. */
public interface FusibleFlowAdapter extends FusibleFlow {
    s61 b(CoroutineContext context, int capacity, BufferOverflow overflow);

    @Override
    default Flow fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return b(context, capacity, overflow);
    }
}
