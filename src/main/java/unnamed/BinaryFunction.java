package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * (A, B) -> R (kotlin.jvm.functions.Function2), under the name its callers use; = gd1. Typed Object as
 * SuspendLambda (SuspendLambdaBase, which CoreLambda extends) is a kotlin.Function<Object>.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
