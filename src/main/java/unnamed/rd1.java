package unnamed;

import kotlin.reflect.KFunction;

/** kotlin.reflect.KFunction under its decompiled name (raw). */
public interface rd1 extends KFunction {
}
