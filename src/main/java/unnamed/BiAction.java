package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2, under a name its callers use (with Object type arguments, so SuspendLambda subclasses can implement it). */
public interface BiAction extends Function2<Object, Object, Object> {
}
