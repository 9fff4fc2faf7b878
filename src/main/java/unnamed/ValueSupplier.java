package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * () -> R, kotlin.jvm.functions.Function0, under the name its callers use (same as qc1); raw. Some
 * implementors write invoke(), LocalProviderDefault writes get(): each is the other; implement one.
 */
public interface ValueSupplier extends Function0 {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
