/*
 * Static forwarders to Kotlin's CollectionToArray, which copies a Java collection into an Object
 * array; the class holds no state and cannot be instantiated.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/** kotlin.jvm.internal.CollectionToArray, under the name its callers use. */
public final class CollectionArrays {
    private CollectionArrays() {}

    public static Object[] copyToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * With a caller-supplied array, the Collection.toArray(T[]) contract applies: the array is
     * filled when large enough, otherwise a new one of its type is returned.
     */
    public static Object[] copyToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
