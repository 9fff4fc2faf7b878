package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under its decompiled name: n(value, cont) = emit(value, cont). */
public interface t61 extends FlowCollector {
    Object n(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return n(value, continuation);
    }

    /** Views a real collector as a t61. */
    static t61 of(FlowCollector real) {
        if (real == null || real instanceof t61) return (t61) real;
        return (value, continuation) -> real.emit(value, continuation);
    }
}
