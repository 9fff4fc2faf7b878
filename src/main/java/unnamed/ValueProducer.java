package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, kotlin.jvm.functions.Function0, under its decompiled name (as qc1): create() is invoke(). */
public interface ValueProducer extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
