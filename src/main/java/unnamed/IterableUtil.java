/*
 * Sizes new lists from an iterable: its size when it is a Collection, otherwise the given default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class IterableUtil {
    private IterableUtil() {}

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
