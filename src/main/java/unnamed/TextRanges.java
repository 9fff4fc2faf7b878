/*
 * Packs a text range into one long, with start in the high 32 bits and end in the low 32, and
 * reads it back; minOf and maxOf order the ends whichever way the range runs.
 */
package unnamed;

/**
 * androidx.compose.ui.text.TextRange value-class helpers (equals-impl0, getCollapsed-impl,
 * getEnd-impl ...); a range is packed as start << 32 | end.
 */
public final class TextRanges {
    private TextRanges() {}

    public static long pack(int start, int end) {
        // Masking end stops a negative end from sign-filling the start bits; pack(2, 5) gives
        // 0x0000000200000005.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static int startOf(long range) {
        // The arithmetic shift keeps the start's sign; endOf's int cast keeps only the low 32
        // bits.
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) range;
    }

    public static int minOf(long range) {
        return Math.min(startOf(range), endOf(range));
    }

    public static int maxOf(long range) {
        return Math.max(startOf(range), endOf(range));
    }

    public static boolean isCollapsed(long range) {
        return startOf(range) == endOf(range);
    }
}
