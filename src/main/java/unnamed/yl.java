package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** R8 static holder; z0(array) = kotlin.collections.ArraysKt.toSet(array). */
public final class yl {
    private yl() {}

    public static Set z0(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
