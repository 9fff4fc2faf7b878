package unnamed;

import kotlin.ranges.RangesKt;

/** R8 static holder under its decompiled name; members mapped one by one. */
public final class qo1 {
    private qo1() {}

    /** RangesKt.coerceIn(value, min, max). */
    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
