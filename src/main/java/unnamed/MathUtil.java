/*
 * Bounds an int to [min, max]: clamp(15, 0, 10) gives 10, while min above max throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt (= RangeUtils): coerceIn. */
public final class MathUtil {
    private MathUtil() {}

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
