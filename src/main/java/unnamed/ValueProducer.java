package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, kotlin.jvm.functions.Function0, under the name its callers use (as qc1): create() is invoke(). */
public interface ValueProducer extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
