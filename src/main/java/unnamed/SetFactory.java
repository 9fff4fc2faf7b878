/*
 * Returns a read-only set holding only the given element, via Kotlin's setOf.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt: setOf(element). */
public final class SetFactory {
    private SetFactory() {}

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
