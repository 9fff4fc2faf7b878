package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under a decompiled name (as gd1), typed Object like BinaryFunction. */
public interface BiAction extends Function2<Object, Object, Object> {
}
