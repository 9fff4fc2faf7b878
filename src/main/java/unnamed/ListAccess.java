/*
 * Static bridge to Kotlin's getOrNull: an index outside the list gives null, not an exception.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.getOrNull. */
public final class ListAccess {
    private ListAccess() {}

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
