/*
 * Copies every element of an array into a caller-given collection through Kotlin's toCollection,
 * and returns that same collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members. */
public final class ArrayHelpers {
    private ArrayHelpers() {}

    /** ArraysKt.toCollection(array, destination). */
    public static Collection addAllTo(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }
}
