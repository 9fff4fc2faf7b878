package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * (A, B) -> R (kotlin.jvm.functions.Function2) under its decompiled name; = gd1. Typed Object as
 * SuspendLambda (SuspendLambdaBase, which CoreLambda extends) is a kotlin.Function<Object>.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
