package unnamed;

import kotlin.jvm.functions.Function0;

/** () -> R, kotlin.jvm.functions.Function0, under the name its callers use (as qc1): evaluate() is invoke(). */
public interface Guard extends Function0 {
    Object evaluate();

    @Override
    default Object invoke() {
        return evaluate();
    }
}
