package unnamed;

import kotlin.reflect.KClass;

/** kotlin.reflect.KClass under its decompiled name. */
public interface u80 extends KClass {
    /** isInstance(value). */
    default boolean d(Object value) {
        return isInstance(value);
    }
}
