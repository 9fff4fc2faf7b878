/*
 * Static forwarders to Kotlin's CollectionsKt extension functions, so Java code can call them on
 * plain lists, sets and iterables; the class holds no state and cannot be instantiated.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    /**
     * Throws NoSuchElementException on an empty list rather than returning null; last behaves the
     * same way.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * Returns a new list with the element appended; the given collection is left unchanged.
     */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List reversed(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /**
     * A Collection reports its own size; any other Iterable gives defaultSize, for example 10.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
