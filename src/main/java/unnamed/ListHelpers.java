/*
 * Static bridge to Kotlin's last(), which throws on an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members. */
public final class ListHelpers {
    private ListHelpers() {}

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
