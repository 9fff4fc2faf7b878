/*
 * Returns new sets with one element removed or added via Kotlin's set operators, leaving the given
 * set unchanged.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt members. */
public final class SetOps {
    private SetOps() {}

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
