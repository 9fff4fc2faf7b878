/*
 * Returns an array's first element through Kotlin's firstOrNull, or null when the array is empty.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
