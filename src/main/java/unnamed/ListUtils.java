/*
 * Static bridges to Kotlin collection helpers for Java callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt members. */
public final class ListUtils {
    private ListUtils() {}

    /** Iterable.filter(predicate). */
    public static List filter(Iterable iterable, Function1 predicate) {
        ArrayList result = new ArrayList();
        for (Object item : iterable) {
            // The predicate's result is cast to Boolean and unboxed, so a null or non-Boolean
            // result throws here.
            if ((Boolean) predicate.invoke(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Gives the size for a Collection and defaultSize otherwise, for use as a capacity hint.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
