/*
 * More static forwarders to Kotlin's CollectionsKt extension functions, plus one null-tolerant
 * emptiness check; the class holds no state and cannot be instantiated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * Returns a new mutable set in iteration order, so duplicates collapse: [a, b, a] becomes {a,
     * b}.
     */
    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * Returns a new list of the collection followed by every element of the iterable; neither
     * input is changed.
     */
    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * A set of 3 gives 3; an Iterable that is not a Collection gives defaultSize.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * Throws NoSuchElementException on an empty list and IllegalArgumentException when the list
     * has more than one element.
     */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /** Collection?.isNullOrEmpty() negated: true for a non-null collection with elements. */
    public static boolean hasElements(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
