package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** R8 static holder under its decompiled name; c0(list, predicate) = CollectionsKt.removeAll(MutableList, Function1). */
public final class ea0 {
    private ea0() {}

    public static boolean c0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
