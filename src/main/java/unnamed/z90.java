package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** R8 static holder under its decompiled name; o0 = CollectionsKt.firstOrNull(List). */
public final class z90 {
    private z90() {}

    public static Object o0(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
