/*
 * Static Java entry point to Kotlin's toList, returning the array's elements as a List.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt: toList(array). */
public final class ArrayHelper {
    private ArrayHelper() {}

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
