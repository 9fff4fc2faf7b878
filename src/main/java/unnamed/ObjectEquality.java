/*
 * Null-safe equality through Kotlin's Intrinsics.areEqual: two nulls are equal, otherwise
 * first.equals(second) decides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics (same as ls1). */
public final class ObjectEquality {
    private ObjectEquality() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
