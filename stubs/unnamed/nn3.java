package unnamed;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in for kotlinx.coroutines.flow.SharedFlowKt: c(flow, context, capacity, overflow) = fuseSharedFlow. */
public final class nn3 {
    private nn3() {}

    public static s61 c(SharedFlow flow, kotlin.coroutines.CoroutineContext context, int capacity, uv overflow) {
        return s61.of(SharedFlowKt.fuseSharedFlow(flow, context, capacity, overflow.real));
    }
}
