/*
 * Null-safe equality via Kotlin's Intrinsics.areEqual, including a check against a boxed int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics. */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** areEqual(value, Integer.valueOf(number)). */
    public static boolean matches(Object value, int number) {
        // Only an Integer of that value matches; a Long 5 is not equal to 5.
        return Intrinsics.areEqual(value, Integer.valueOf(number));
    }
}
