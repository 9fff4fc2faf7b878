/*
 * Null-safe equality via Intrinsics.areEqual: two nulls are equal, and null and non-null are not.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public final class EqualityChecks {
    private EqualityChecks() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
