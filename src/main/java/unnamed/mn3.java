package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

/** kotlinx.coroutines.flow.SharedFlow (the shared flow a read-only view wraps) under its decompiled name: a(collector, cont) = collect. */
public interface mn3 extends SharedFlow {
    default Object a(t61 collector, di0 continuation) {
        return collect(collector, continuation);
    }

    /** Views a real shared flow as an mn3. */
    static mn3 of(SharedFlow real) {
        if (real == null || real instanceof mn3) return (mn3) real;
        return new mn3() {
            @Override
            public List getReplayCache() {
                return real.getReplayCache();
            }

            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
