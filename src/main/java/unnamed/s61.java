package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.Flow under its decompiled name: a(collector, cont) = collect(collector, cont). */
public interface s61 extends Flow {
    Object a(t61 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return a(t61.of(collector), continuation);
    }

    /** Views a real flow as an s61. */
    static s61 of(Flow real) {
        if (real == null || real instanceof s61) return (s61) real;
        return (collector, continuation) -> real.collect(collector, continuation);
    }
}
