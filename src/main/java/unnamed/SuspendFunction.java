package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 (raw) under its decompiled name (= gd1); apply(a, b) = invoke(a, b). */
public interface SuspendFunction extends Function2 {
    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
