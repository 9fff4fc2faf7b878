/*
 * Immutable pair of start and end float offsets that is compared, hashed and printed by value.
 */
package unnamed;

public final class ScrollAreaOffsets {
    public final float start;
    public final float end;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollAreaOffsets)) return false;

        ScrollAreaOffsets that = (ScrollAreaOffsets) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(start, that.start) != 0)
            return false;
        if (Float.compare(end, that.end) != 0)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(start);
        // Uses the usual multiply-by-31 combination, so swapping start and end usually gives a
        // different hash.
        result = 31 * result + Float.hashCode(end);
        return result;
    }

    @Override
    public String toString() {
        return "ScrollAreaOffsets(start=" + start + ", end=" + end + ")";
    }
}
