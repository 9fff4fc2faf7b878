package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under its decompiled name. */
public final class v53 {
    private v53() {}

    /** Reflection.getOrCreateKotlinClass(Class). */
    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
