package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2, under the name its callers use (= gd1); apply(a, b) = invoke(a, b). Typed
 * Object as SuspendLambda (CoroutineImpl) is a kotlin.Function<Object>.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
