package unnamed;

import kotlin.reflect.KClass;

/** R8 static holder under its decompiled name; members mapped one by one. */
public final class cl1 {
    private cl1() {}

    /** camera2-pipe Metadata.Key.create(name) for a value of the given type (stand-in ee2). */
    public static ee2 s(KClass type, String name) {
        return ee2.create(type, name);
    }
}
