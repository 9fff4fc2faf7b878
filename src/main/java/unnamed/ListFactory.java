package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt list builders under their decompiled holder name. The project
 * members of this R8-merged holder (button, buttonContent) are not here.
 */
public final class ListFactory {
    private ListFactory() {}

    /** listOf(vararg): an array argument gives its elements, a single value a one-element list. */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }
}
