/*
 * Wraps one HorizontalBias as a cross-axis alignment value with value-style equality, hashing and
 * a readable string form.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalBias horizontal;

    public HorizontalCrossAxisAlignment(HorizontalBias alignment) {
        this.horizontal = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalCrossAxisAlignment)) return false;

        HorizontalCrossAxisAlignment that = (HorizontalCrossAxisAlignment) other;
        // Two instances match when their horizontal values compare equal through EqualityChecks.
        return EqualityChecks.areEqual(this.horizontal, that.horizontal);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the bias float of horizontal alone, read directly from its field.
        return Float.hashCode(this.horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
