package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy made by LazyKt.lazy(initializer) (synchronized), under the name its callers use. */
public final class LazyValue implements Lazy {
    private final Lazy real;

    public LazyValue(Function0 initializer) {
        real = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }
}
