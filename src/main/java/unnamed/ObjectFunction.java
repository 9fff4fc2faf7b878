package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * (P) -> R, under the name its callers use (here a suspend lambda's arity-1 interface); typed Function1<Object, Object> as
 * SuspendLambda (CoroutineImpl) is a kotlin.Function<Object>.
 */
public interface ObjectFunction extends Function1<Object, Object> {
}
